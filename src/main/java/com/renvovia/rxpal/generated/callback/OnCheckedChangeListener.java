/*
 * Turns CompoundButton check changes into one Listener callback that carries the source id fixed
 * at construction. This lets a single listener serve several buttons and tell them apart by that
 * id along with the checked state.
 */
package com.renvovia.rxpal.generated.callback;

import android.widget.CompoundButton;

public final class OnCheckedChangeListener
        implements android.widget.CompoundButton.OnCheckedChangeListener
{
    public final Listener mListener;
    public final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId)
    {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public void onCheckedChanged(CompoundButton button, boolean isChecked)
    {
        this.mListener._internalCallbackOnCheckedChanged(this.mSourceId, button, isChecked);
    }

    public static abstract interface Listener {
        public abstract void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton button, boolean isChecked);
    }
}
