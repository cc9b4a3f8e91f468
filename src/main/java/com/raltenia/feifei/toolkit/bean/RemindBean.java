/*
 * Read-only list of reminders, each with an int id, the event text, its time as a string and an
 * int day count.
 */
package com.raltenia.feifei.toolkit.bean;

import java.util.List;

/**
 * Reply of api/remind: the reminders, days counted from today.
 */
public class RemindBean {
    private List<RemindsBean> reminds;

    public List<RemindsBean> getReminds() {
        return reminds;
    }

    public static class RemindsBean {
        private int remindId;
        private String event;
        private String time;
        /**
         * Comes from the server as is; nothing here recomputes it from time.
         */
        private int days;

        public int getRemindId() {
            return remindId;
        }

        public String getEvent() {
            return event;
        }

        public String getTime() {
            return time;
        }

        public int getDays() {
            return days;
        }
    }
}
