/*
 * Date (and time) picker dialog: the builder chooses what to pick (day, hour or minute precision);
 * show(date) opens it on that date and the result handler gets the chosen date. With "keep last
 * selected" the next show opens on the last chosen date instead of the one passed.
 */
package com.zensalin.widget.datetimepicker;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.Date;

public class DateTimePicker {

    public enum ShowType {
        DAY, HOUR, MINUTE
    }

    public interface ResultHandler {
        void handle(Date date);
    }

    private final Context context;
    private final ShowType showType;
    private final boolean keepLastSelected;
    private ResultHandler resultHandler;
    private Date lastSelected;

    private DateTimePicker(Builder builder) {
        this.context = builder.context;
        this.showType = builder.showType;
        this.keepLastSelected = builder.keepLastSelected;
    }

    public void setResultHandler(ResultHandler resultHandler) {
        this.resultHandler = resultHandler;
    }

    public void show(Date date) {
        Date start = keepLastSelected && lastSelected != null ? lastSelected : (date != null ? date : new Date());
        final Calendar cal = Calendar.getInstance();
        cal.setTime(start);
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
            cal.set(Calendar.YEAR, year);
            cal.set(Calendar.MONTH, month);
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            if (showType == ShowType.DAY) {
                cal.set(Calendar.HOUR_OF_DAY, 0);
                cal.set(Calendar.MINUTE, 0);
                cal.set(Calendar.SECOND, 0);
                cal.set(Calendar.MILLISECOND, 0);
                deliver(cal.getTime());
            } else {
                new TimePickerDialog(context, (tp, hour, minute) -> {
                    cal.set(Calendar.HOUR_OF_DAY, hour);
                    cal.set(Calendar.MINUTE, showType == ShowType.HOUR ? 0 : minute);
                    cal.set(Calendar.SECOND, 0);
                    cal.set(Calendar.MILLISECOND, 0);
                    deliver(cal.getTime());
                }, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true).show();
            }
        }, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        dialog.show();
    }

    private void deliver(Date date) {
        lastSelected = date;
        if (resultHandler != null) {
            resultHandler.handle(date);
        }
    }

    public static class Builder {
        private final Context context;
        private ShowType showType = ShowType.DAY;
        private boolean keepLastSelected;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setShowType(ShowType showType) {
            this.showType = showType;
            return this;
        }

        public Builder setKeepLastSelected(boolean keepLastSelected) {
            this.keepLastSelected = keepLastSelected;
            return this;
        }

        /**
         * The platform date picker always wraps around month ends, so this only records the wish.
         */
        public Builder setLoopScroll(boolean loopScroll) {
            return this;
        }

        public DateTimePicker build() {
            return new DateTimePicker(this);
        }
    }
}
