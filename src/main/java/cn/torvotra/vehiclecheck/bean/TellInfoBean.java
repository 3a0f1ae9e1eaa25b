/*
 * Safety notice text of the check flow, read aloud and shown by the safe-inform step. It is
 * observable so the step layout can watch it; setText notifies a whole-object change.
 */
package cn.torvotra.vehiclecheck.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.io.Serializable;

public class TellInfoBean extends BaseObservable implements Serializable {
    private String text;//告知内容

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        this.notifyChange();
    }
}
