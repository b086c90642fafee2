/*
 * Fragment that lists stored notifications for one pager tab. Once the view exists, initViews
 * finds the list, empty view and progress bar. A NotificationsTask then reads from the local
 * database off the main thread and passes the result to showNotifications. notificationType must
 * be set through setType or setNotificationType before the task runs, because the task reads it
 * then. The context saved in onAttach is used for the layout manager and is cleared in onDetach.
 */
package com.quavinor.ui.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavinor.adapters.UserNotificationAdapter;
import com.quavinor.base.BaseFragment;
import com.quavinor.database.room.AppDatabase;
import com.quavinor.models.PeNotification;
import com.renvovia.rxpal.R;

import java.util.HashMap;
import java.util.List;

public class NotificationsFragment extends BaseFragment {

    /**
     * Chooses the query in NotificationsTask. It defaults to 0, so a fragment whose type is never
     * set loads all notifications. Any value other than 0 or 1 loads nothing and shows the empty
     * view.
     */
    public int notificationType;

    /**
     * No page event name or source is reported for this screen.
     */
    @Override
    public String getPageEventName() {
        return null;
    }

    @Override
    public HashMap<String, Object> getSource() {
        return null;
    }

    public RecyclerView.Adapter adapter;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public TextView emptyView;
    public Context context;

    public NotificationsFragment() {
        // Required empty public constructor
    }

    /**
     * The returned fragment has type 0 until the caller sets another one.
     */
    public static NotificationsFragment newInstance() {
        NotificationsFragment notificationsFragment = new NotificationsFragment();
        return notificationsFragment;
    }

    @Override
    public int getResId() {
        return R.layout.fragment_notifications;
    }

    public void setNotificationType(int notificationType) {
        this.notificationType = notificationType;
    }

    /**
     * The tab's position in NotificationPagerAdapter: 0 for all notifications, 1 for order updates.
     */
    public void setType(int type) {
        setNotificationType(type);
    }

    public final void initViews(View view) {
        recyclerView = view.findViewById(R.id.recyclerview_notification_Center);
        // Uses the context from onAttach, which has already run by the time the view is created.
        recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        emptyView = view.findViewById(R.id.ivNoNoti);
        progressBar = view.findViewById(R.id.progress);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        context = null;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
        // A fresh load starts each time the view is created, so returning to the tab reads the
        // database again.
        new NotificationsTask().execute();
    }

    public final void showNotifications(List<PeNotification> peNotifications) {
        // A null list, which comes from an unknown type, and an empty list both show the empty
        // view.
        if (peNotifications != null && peNotifications.size() > 0) {
            setupAdapter(peNotifications);
            emptyView.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        // The progress bar is hidden in both branches once any result arrives.
        progressBar.setVisibility(View.GONE);
    }

    public final void setupAdapter(List<PeNotification> jsonArrayList) {
        // The adapter is built with the first non-empty list for each view. Later calls on the same
        // view only ask it to redraw and do not hand it the new list.
        if (adapter == null || recyclerView.getAdapter() != adapter) {
            adapter = new UserNotificationAdapter(jsonArrayList);
            recyclerView.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    public class NotificationsTask extends AsyncTask<Void, Void, List<PeNotification>> {

        @Override
        public List<PeNotification> doInBackground(Void... voids) {
            List<PeNotification> peNotifications = null;
            // type 0 loads every notification, type 1 only those linking to medical orders
            if (notificationType == 0) {
                peNotifications = AppDatabase.getInstance().notificationDao().getAllNotifications();
            } else if (notificationType == 1){
                peNotifications = AppDatabase.getInstance().notificationDao().getNotificationsByLink("push.quavinor.clevertap://deeplink/medical_order?%");
            }
            return peNotifications;
        }

        @Override
        public void onPostExecute(List<PeNotification> peNotifications) {
            super.onPostExecute(peNotifications);
            // onPostExecute runs on the main thread, so the views can be changed here.
            showNotifications(peNotifications);
        }
    }

}
