package app.community;

import app.ui.dialog.TimedStrings;
import app.view.helpers.ViewHelpersKt;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The course schedule members of MediaUtil (kept out of the build for its copied media-library
 * internals), for the screens that call them.
 */
public class CourseSchedule {
    /**
     * startTime and endTime are epoch seconds as decimal strings; a non-numeric value throws
     * NumberFormatException. The returned timestamp is in milliseconds.
     */
    public static TimedStrings buildScheduleEntry(String startTime, String endTime, int slotCount, int slotIndex, String courseType) {
        long duration = Integer.parseInt(endTime) - Integer.parseInt(startTime);
        long slotStart = Integer.parseInt(startTime);
        long previousStart = 0;
        int step = 0;
        if (courseType.contains("LongJourneyCourse") || courseType.contains("LongCourse") || courseType.toLowerCase().contains("track")) {
            // long courses move on by one week per slot
            while (step < slotIndex) {
                step++;
                previousStart = slotStart;
                // 604800 seconds is seven days.
                slotStart += 604800;
            }
        } else if (slotCount == 3) {
            // the second slot takes three fifths of the span, the others one fifth
            while (step < slotIndex) {
                // Integer division truncates each length. Example: duration 500 puts slot 1 at
                // start + 100 and slot 2 at start + 400.
                long length = step == 1 ? duration * 3 / 5 : duration / 5;
                step++;
                previousStart = slotStart;
                slotStart += length;
            }
        } else {
            // the second and third slots take three eighths of the span, the others one eighth
            while (step < slotIndex) {
                // Any slotCount other than 3, including 0, lands here. Example: duration 800 gives
                // lengths 100, 300, 300, 100, so slot 4 starts at start + 800.
                long length = step != 1 && step != 2 ? duration / 8 : duration * 3 / 8;
                step++;
                previousStart = slotStart;
                slotStart += length;
            }
        }
        // The default time zone applies, so the hour check and the labels depend on it.
        Calendar calendar = Calendar.getInstance(Locale.ENGLISH);
        calendar.setTimeInMillis(slotStart * 1000);
        // slots between midnight and 6 AM are moved to 7 AM
        if (calendar.get(Calendar.HOUR_OF_DAY) >= 0 && calendar.get(Calendar.HOUR_OF_DAY) <= 6) {
            calendar.set(Calendar.HOUR_OF_DAY, 7);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            slotStart = calendar.getTimeInMillis() / 1000;
        }
        String timePrefix;
        String hourLabel;
        // After the shift an AM hour is always 7 to 11. In the
        // PM, HOUR 0 is noon and shows as 12. Minutes are never shown.
        if (calendar.get(Calendar.AM_PM) == Calendar.AM) {
            timePrefix = ViewHelpersKt.newBuilderWithString("").append(calendar.get(Calendar.HOUR)).append(" AM,").toString();
            hourLabel = ViewHelpersKt.newBuilderWithString("").append(calendar.get(Calendar.HOUR)).append(":00 AM").toString();
        } else if (calendar.get(Calendar.HOUR) == 0) {
            timePrefix = "12 PM,";
            hourLabel = "12:00 PM";
        } else {
            timePrefix = ViewHelpersKt.newBuilderWithString("").append(calendar.get(Calendar.HOUR)).append(" PM,").toString();
            hourLabel = ViewHelpersKt.newBuilderWithString("").append(calendar.get(Calendar.HOUR)).append(":00 PM").toString();
        }
        String month = new SimpleDateFormat("MMM").format(calendar.getTime());
        // The title reads like "7 AM,3rd " plus the month, with no space
        // after the comma.
        String title = ViewHelpersKt.newBuilderWithString(timePrefix).append(formatOrdinal(calendar.get(Calendar.DAY_OF_MONTH))).append(" ").append(month).toString();
        String dateLabel = formatOrdinal(calendar.get(Calendar.DAY_OF_MONTH)) + " " + month;
        long now = System.currentTimeMillis() / 1000;
        // span uses the possibly shifted slotStart. Example: 3 slots, duration 500, slotIndex 2
        // gives previousStart start + 100, span 300 and timestamp (start + 300) * 1000.
        long span = slotStart - previousStart;
        return new TimedStrings(title, new String[]{hourLabel, dateLabel}, ((slotCount == 3 ? (span / 3) * 2 : (span / 5) * 4) + previousStart) * 1000);
    }

    /**
     * Covers days of the month 1 to 31. Days 11 to 13 fall through to "th".
     */
    public static String formatOrdinal(int day) {
        if (day == 1) {
            return "1st";
        }
        if (day == 2) {
            return "2nd";
        }
        if (day == 3) {
            return "3rd";
        }
        if (day == 31) {
            return "31st";
        }
        if (day == 21) {
            return "21st";
        }
        if (day == 22) {
            return "22nd";
        }
        return day == 23 ? "23rd" : String.valueOf(day) + "th";
    }

    public static boolean isInCurrentYear(String startTime, String endTime, int slotCount, int slotIndex, String courseType) {
        // The guard keeps null or empty strings away from parseInt and keeps slotCount 0 out.
        if (endTime != null && startTime != null && slotCount != 0 && !endTime.equals("") && !startTime.equals("") && courseType != null) {
            long timestamp = buildScheduleEntry(startTime, endTime, slotCount, slotIndex, courseType).timestamp;
            Calendar now = Calendar.getInstance();
            Calendar scheduled = Calendar.getInstance();
            scheduled.setTimeInMillis(timestamp);
            if (now.get(Calendar.YEAR) == scheduled.get(Calendar.YEAR)) {
                now.get(Calendar.DAY_OF_YEAR);
                scheduled.get(Calendar.DAY_OF_YEAR);
                return true;
            }
        }
        return false;
    }
}
