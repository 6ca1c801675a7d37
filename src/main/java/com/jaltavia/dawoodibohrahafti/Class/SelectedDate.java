/*
 * Holds one calendar day's Hijri and Gregorian fields as public final strings, filled once in the
 * constructor. Before storing them, it rolls Hijri day 30 of an even month to day 1 of the next
 * month, and 30 Zilhaj to 1 Moharram of the next year unless the flag says Zilhaj has 30 days. It
 * then names the resulting month.
 */
package com.jaltavia.dawoodibohrahafti.Class;

public class SelectedDate {
    /**
     * hijriDay, hijriMonth, hijriYear and hijriMonthText reflect the rollover, while hijriDate
     * keeps the string passed in, so the two can disagree on a rolled day.
     */
    public final String hijriDate, hijriMonth, weekday, hijriDay, hijriYear, gDay, gMonth, gDate, gMonthText, hijriMonthText, gYear;

    /**
     * Only the value 1 for zilhajHas30Days counts as Zilhaj having 30 days; any other number lets
     * 30 Zilhaj roll over.
     */
    public SelectedDate(String hijriDate, String hijriMonth, String weekday, String hijriDay, String hijriYear, String gDay, String gMonth,
                        String gMonthText, String gDate, int zilhajHas30Days, String gYear) {
        String rolledHijriDay = hijriDay;
        String rolledHijriMonth = hijriMonth, rolledHijriYear = hijriYear;

        // Day 30 of an even month rolls over to the 1st of the following month;
        // Zilhaj rolls over into the next year unless it has 30 days
        if (hijriDay.equals("30") ) {

            // Odd months are absent from the switch, so their day 30 is kept unchanged.
            switch (hijriMonth) {
                case "2": {
                    rolledHijriDay = "1";
                    rolledHijriMonth = "3";
                    break;
                }
                case "4": {
                    rolledHijriDay = "1";
                    rolledHijriMonth = "5";
                    break;
                }
                case "6": {
                    rolledHijriDay = "1";
                    rolledHijriMonth = "7";
                    break;
                }
                case "8": {
                    rolledHijriDay = "1";
                    rolledHijriMonth = "9";
                    break;
                }
                case "10": {
                    rolledHijriDay = "1";
                    rolledHijriMonth = "11";
                    break;
                }
                case "12": {
                    // The year is parsed before the flag is checked, so a non-numeric year throws
                    // NumberFormatException even when the day is kept. Example: 30/12/1445 with
                    // flag 0 becomes 1/1/1446; with flag 1 it stays 30/12/1445.
                    int year = Integer.parseInt(hijriYear);
                    if(zilhajHas30Days != 1) {
                        rolledHijriDay = "1";
                        rolledHijriMonth = "1";

                        year++;
                        rolledHijriYear = String.valueOf(year);
                    }
                    break;
                }
            }
        }
        String todayHijriMonthText = null;

        // Named from the rolled month, so for keys "1" to "12" a stored day's month text matches
        // its stored month number.
        switch (rolledHijriMonth) {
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

        this.hijriDate = hijriDate;
        this.hijriMonth = rolledHijriMonth;
        this.hijriMonthText = todayHijriMonthText;
        this.weekday = weekday;
        this.hijriDay = rolledHijriDay;
        this.hijriYear = rolledHijriYear;
        this.gDay = gDay;
        this.gMonth = gMonth;
        this.gMonthText = gMonthText;
        this.gDate = gDate;
        this.gYear = gYear;
    }

    /**
     * Returns the day after rollover, not the one passed in.
     */
    public String getHijriDay() {
        return hijriDay;
    }
}
