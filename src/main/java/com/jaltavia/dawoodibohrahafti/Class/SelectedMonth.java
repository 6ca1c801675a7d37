/*
 * Holds one day's Hijri and Gregorian fields as public final strings and adds the Hijri month name
 * looked up from the month number. Unlike SelectedDate, it copies the Hijri day, month and year
 * exactly as given, with no day-30 rollover.
 */
package com.jaltavia.dawoodibohrahafti.Class;

public class SelectedMonth {
        /**
         * Every field is set once in the constructor; hijriMonthText is the only derived one.
         */
        public final String hijriDate, hijriMonth, weekday, hijriDay, hijriYear, gDay, gMonth, gMonthText, hijriMonthText;

        public SelectedMonth(String hijriDate, String hijriMonth, String weekday, String hijriDay, String hijriYear, String gDay, String gMonth,
                String gMonthText) {

            String todayHijriMonthText = null;

            // The key must be the month number as a string from "1" to "12" without a leading
            // zero; "01" or any other value leaves hijriMonthText null. Example: "9" gives "Shehre
            // Ramazan-ul Moazzam".
            switch (hijriMonth) {
                case "1": {
                    todayHijriMonthText = "Shehre Moharram-ul Haram";
                    break;
                }
                case "2": {
                    todayHijriMonthText = "Safar-ul Muzzaffar";
                    break;
                }
                case "3": {
                    todayHijriMonthText = "Rabi-ul Awwal";
                    break;
                }
                case "4": {
                    todayHijriMonthText = "Rabi-ul Akhar";
                    break;
                }
                case "5": {
                    todayHijriMonthText = "Jamad-al Ula";
                    break;
                }
                case "6": {
                    todayHijriMonthText = "Jamad-al Ukhra";
                    break;
                }
                case "7": {
                    todayHijriMonthText = "Shehre Rajab-ul Asab";
                    break;
                }
                case "8": {
                    todayHijriMonthText = "Shaban-ul Karim";
                    break;
                }
                case "9": {
                    todayHijriMonthText = "Shehre Ramazan-ul Moazzam";
                    break;
                }
                case "10": {
                    todayHijriMonthText = "Shawwal-ul Mukarram";
                    break;
                }
                case "11": {
                    todayHijriMonthText = "Zilqadatil Haram";
                    break;
                }
                case "12": {
                    todayHijriMonthText = "Zilhijjatil Haram";
                    break;
                }
            }
            // The other arguments pass through untouched, so null inputs stay null; only a null
            // hijriMonth fails, throwing NullPointerException from the switch above.
            this.hijriDate = hijriDate;
            this.hijriMonth = hijriMonth;
            this.hijriMonthText = todayHijriMonthText;
            this.weekday = weekday;
            this.hijriDay = hijriDay;
            this.hijriYear = hijriYear;
            this.gDay = gDay;
            this.gMonth = gMonth;
            this.gMonthText = gMonthText;
        }
}
