/*
 * Forwards each view click to a shared Listener with the source id fixed at construction. One
 * listener can then handle clicks from several views and branch on that id.
 */
package com.renvovia.rxpal.generated.callback;

import android.view.View;

public final class OnClickListener
        implements android.view.View.OnClickListener
{
    public final Listener mListener;
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId)
    {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    public void onClick(View view)
    {
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }

    public static abstract interface Listener
    {
        public abstract void _internalCallbackOnClick(int sourceId, View view);
    }
}
