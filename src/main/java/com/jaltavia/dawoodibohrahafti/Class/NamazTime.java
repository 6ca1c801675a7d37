/*
 * Turns one day's prayer times, given as 24-hour "HH:mm" strings, into 12-hour display strings,
 * derives a sihori end time 75 minutes before fajr, and builds a display Hijri date that rolls day
 * 30 of an even month forward. All the work happens in the constructor, which fills the public
 * final fields once. Each time is converted on its own, so a time that fails to parse leaves only
 * its own field null.
 */
package com.jaltavia.dawoodibohrahafti.Class;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NamazTime {
    /**
     * Scratch calendar used only while the constructor computes the sihori end; nothing in this
     * class reads it afterwards.
     */
    private Calendar calendar;
    /**
     * All hold display text: the five converted times are in "hh:mm a" form, asr is the caller's
     * string unchanged, hijriDate is the day plus the month name, and hijriYear ends in "H".
     */
    public final String sihoriEnd, fajrEnd, zawal, asr, magrib, nisfulLayl, hijriDate, hijriYear;

    public NamazTime(String fajrTime, String zawalTime, String magribTime, String nisfulLaylTime, String todayHijriDay, String todayHijriMonth,
                     String todayHijriYear, String asrTime) {

        calendar = Calendar.getInstance();
        // Parsing with this pattern reads from the start of the string and ignores any trailing
        // text; with no date part, the result falls on the epoch day.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        try {
            // If fajrTime does not parse, calendar keeps the current moment, and the 75-minute
            // offset below is applied to that instead.
            calendar.setTime(simpleDateFormat.parse(fajrTime));

        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Example: fajr "05:30" gives "04:15", later shown as "04:15 AM"; fajr "01:00" wraps to
        // "23:45" because only hours and minutes are formatted.
        calendar.add(Calendar.MINUTE, -75);
        String sihoriEnd24 = simpleDateFormat.format(calendar.getTime());

        //convert the String sihori end to 12 hour format
        String sihoriEnd12 = null, zawal12 = null, magrib12 = null, fajrEnd12 = null, nisfulLayl12 = null;

        // Each conversion has its own try, so a failure leaves just that 12-hour value null;
        // sihoriEnd24 always parses here because it was produced with the same pattern.
        try {//convert the String input into the Date form
            Date date = new SimpleDateFormat("HH:mm").parse(sihoriEnd24);
            sihoriEnd12 = new SimpleDateFormat("hh:mm a").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //convert the String input into the Date form
            Date date = new SimpleDateFormat("HH:mm").parse(fajrTime);
            fajrEnd12 = new SimpleDateFormat("hh:mm a").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //convert the String input into the Date form
            Date date = new SimpleDateFormat("HH:mm").parse(zawalTime);
            zawal12 = new SimpleDateFormat("hh:mm a").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //convert the String input into the Date form
            Date date = new SimpleDateFormat("HH:mm").parse(magribTime);
            magrib12 = new SimpleDateFormat("hh:mm a").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            //convert the String input into the Date form
            Date date = new SimpleDateFormat("HH:mm").parse(nisfulLaylTime);
            nisfulLayl12 = new SimpleDateFormat("hh:mm a").format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }

        String hijriDay = todayHijriDay;
        String hijriMonth = todayHijriMonth, hijriYear = todayHijriYear;

        // Day 30 of an even month rolls over to the 1st of the following month (and year after Zilhaj)
        if (todayHijriDay.equals("30") && (todayHijriMonth.equals("12") || todayHijriMonth.equals("2") || todayHijriMonth.equals("4") || todayHijriMonth.equals("6")
                || todayHijriMonth.equals("8") || todayHijriMonth.equals("10"))) {

            switch (todayHijriMonth) {
                case "2": {
                    hijriDay = "1";
                    hijriMonth = "3";
                    break;
                }
                case "4": {
                    hijriDay = "1";
                    hijriMonth = "5";
                    break;
                }
                case "6": {
                    hijriDay = "1";
                    hijriMonth = "7";
                    break;
                }
                case "8": {
                    hijriDay = "1";
                    hijriMonth = "9";
                    break;
                }
                case "10": {
                    hijriDay = "1";
                    hijriMonth = "11";
                    break;
                }
                case "12": {
                    hijriDay = "1";
                    hijriMonth = "1";

                    // Only the Zilhaj case changes the year: "1445" becomes "1446", stored as
                    // "1446H"; a non-numeric year throws NumberFormatException out of the
                    // constructor.
                    int year = Integer.parseInt(todayHijriYear);
                    year++;
                    hijriYear = String.valueOf(year);
                    break;
                }
            }
        }

        String todayHijriMonthText = null;

        // Keyed on the month after rollover, so day 30 of month "2" is named as 1 Rabi-ul Awwal;
        // keys must be "1" to "12" with no leading zero, or the text stays null.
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

        this.sihoriEnd = sihoriEnd12;
        this.fajrEnd = fajrEnd12;
        this.zawal = zawal12;
        // Asr is kept exactly as passed, without the 12-hour conversion applied to the other
        // times.
        this.asr = asrTime;
        this.magrib = magrib12;
        this.nisfulLayl = nisfulLayl12;
        // Example: day "30" and month "4" give "1 Jamad-al Ula".
        this.hijriDate = hijriDay + " " + todayHijriMonthText;
        this.hijriYear = hijriYear + "H";
    }
}
