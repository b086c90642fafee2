/*
 * Shows notifications one per row through data binding, with the adapter set as each row's
 * callback. When a row's layout calls onCardClick with a deep link, the link is passed to
 * ParseDeepLinkActivity with an extra that marks it as coming from the inbox. An empty or null
 * link does nothing.
 */
package com.quavinor.adapters;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.models.PeNotification;
import com.quavinor.ui.activities.ParseDeepLinkActivity;
import com.renvovia.rxpal.R;
import com.renvovia.rxpal.databinding.RowUserNotificationBinding;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class UserNotificationAdapter extends RecyclerView.Adapter<UserNotificationAdapter.ViewHolder>
{

    /**
     * Elements must be PeNotification, because onBindViewHolder casts each one.
     */
    public final List arrNotifications;

    public UserNotificationAdapter(List arrNotifications)
    {

        this.arrNotifications = arrNotifications;

    }

    @NotNull
    @Override
    public ViewHolder onCreateViewHolder(@NotNull ViewGroup viewGroup, int viewType)
    {

        RowUserNotificationBinding rowUserNotificationBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_user_notification, viewGroup, false);
        return new ViewHolder(rowUserNotificationBinding);

    }


    @Override
    public void onBindViewHolder(@NotNull ViewHolder holder, int position)
    {

        // Each bind replaces the holder's model and callback, so a recycled row shows only its new
        // notification.
        holder.bindNotificationData((PeNotification) arrNotifications.get(position));

    }

    @Override
    public int getItemCount()
    {
        return arrNotifications.size();
    }


    public void onCardClick(View view, String deeplink)
    {

        // TextUtils.isEmpty treats both null and an empty string as no link.
        if (!TextUtils.isEmpty(deeplink))
        {

            Intent intent = new Intent(view.getContext(), ParseDeepLinkActivity.class);
            intent.setData(Uri.parse(deeplink));
            // Boolean extra that lets the receiving activity tell inbox taps apart from other deep
            // links.
            intent.putExtra("inboxclicl_deep_linking", true);
            view.getContext().startActivity(intent);

        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {

        public RowUserNotificationBinding rowUserNotificationBinding;

        public ViewHolder(@NonNull RowUserNotificationBinding rowUserNotificationBinding)
        {

            super(rowUserNotificationBinding.getRoot());
            this.rowUserNotificationBinding = rowUserNotificationBinding;

        }

        public void bindNotificationData(PeNotification peNotification)
        {
            // executePendingBindings applies the callback and model at once, rather than on the
            // next frame, so a recycled row does not briefly show old data.
            rowUserNotificationBinding.setCallback(UserNotificationAdapter.this);
            rowUserNotificationBinding.setPeNotification(peNotification);
            rowUserNotificationBinding.executePendingBindings();
        }

    }

}
