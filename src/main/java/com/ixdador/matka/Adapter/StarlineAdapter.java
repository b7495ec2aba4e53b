/*
 * Binds a list of game rows to cards that show open and close times, results and a market status
 * label, and routes taps on each card. For a row whose market flag is "true", each bind starts a
 * short-lived thread. It compares the bind-time clock with the close time and posts a "Market
 * Running" or "Market Closed" label to the main thread. A tap on the time area while the click
 * time is still before close fetches the user profile, and opens the game detail screen only if
 * the profile status is "true"; after close, the tap goes to the listener instead. Creating a
 * ViewHolder also fills adapter-wide fields (vibrator, dialog, user id), so those exist only once
 * a holder has been made.
 */
package com.ixdador.matka.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.Activity.GameChartWebviewActivity;
import com.ixdador.matka.Activity.GameTimeDetailActivity;
import com.ixdador.matka.Activity.LoginActivity;
import com.ixdador.matka.Activity.MainActivity;
import com.ixdador.matka.R;
import com.ixdador.matka.Retrofit.Model.ResponseGetGames.ResultItem;
import com.ixdador.matka.Retrofit.Model.ResponseGetUserProfile.ResponseGetUserProfile;
import com.ixdador.matka.Retrofit.app.HelperClass;
import com.ixdador.matka.Retrofit.app.OnRecyclerItemClick;
import com.ixdador.matka.Retrofit.app.PreferencesManager;
import com.ixdador.matka.Retrofit.retrofit.API_Config;
import com.ixdador.matka.Retrofit.retrofit.ApiServices;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StarlineAdapter extends RecyclerView.Adapter<StarlineAdapter.ViewHolder> {
    /**
     * Backing list held by reference: setData and clearData change this same object in place.
     */
    List<ResultItem> data;
    Context context;
    Vibrator vibrator;
    Timer timer;
    Thread thread;

    ProgressDialog progressDialog;
    /**
     * Delay in milliseconds, overwritten by every bind, so a status thread sleeping on it reads
     * whatever row was bound most recently.
     */
    int delayTiming;

    /**
     * Both are filled from preferences in each ViewHolder constructor, and str_status is later
     * replaced by the profile response in checkStatus.
     */
    String str_userid = "", str_status = "";
    private OnRecyclerItemClick onRecyclerItemClick;
    PreferencesManager preferencesManager;

    /**
     * Only stores its arguments; the list is kept by reference, not copied.
     */
    public StarlineAdapter(List<ResultItem> data, Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.data = data;
        this.context = context;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets RecyclerView add the row itself while still using
        // the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.itemgetgameslist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.tv_open.setText("Open Bid" + "\n" + data.get(position).getOpenTime());
        holder.tv_close.setText("Close  Bid" + "\n" + data.get(position).getCloseTime());
        holder.tv_gamename.setText(data.get(position).getName());
        delayTiming = data.get(position).getDelayTime();

        holder.tv_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the chart screen for the row bound when this listener was set;
                // FLAG_ACTIVITY_NEW_TASK lets the launch work when the context is not an Activity.
                Intent intent = new Intent(context, GameChartWebviewActivity.class);
                intent.putExtra("id", data.get(position).getId());
                intent.putExtra("game_date", data.get(position).getDate());
                intent.putExtra("gamename", data.get(position).getName());
                intent.putExtra("opentime", data.get(position).getOpenTime());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }

        });

        // An empty value from the server shows asterisks, so the cell is never blank. The same
        // rule applies to the three fields below.
        if (data.get(position).getOpenPana().equalsIgnoreCase(""))
            holder.tv_openpanna.setText("***");
        else {
            holder.tv_openpanna.setText(data.get(position).getOpenPana());
        }

        if (data.get(position).getOpenDigit().equalsIgnoreCase(""))
            holder.tv_opendigit.setText("*");
        else {
            holder.tv_opendigit.setText(data.get(position).getOpenDigit());
        }

        if (data.get(position).getCloseDigit().equalsIgnoreCase(""))
            holder.tv_closedigit.setText("*");
        else {
            holder.tv_closedigit.setText(data.get(position).getCloseDigit());
        }

        if (data.get(position).getClosePana().equalsIgnoreCase(""))
            holder.tv_closepanna.setText("***");
        else {
            holder.tv_closepanna.setText(data.get(position).getClosePana());
        }

        // The clock is read once, at bind time, for the status thread. The click handler reads
        // it again at the time of the click.
        String currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a");

        holder.llytgametime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact string "true" marks a running market; any other value, including
                // other casing, takes the vibrate branch.
                if (data.get(position).getMarketStatus().equals("true")) {
                    // The profile check and navigation only happen while the time of the click is
                    // before the close time. Otherwise the click goes to the listener with action
                    // code 0.
                    if (checkTimings(HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a"), data.get(position).getCloseTime())) {
                        // The position is taken from the holder at click time, so the profile
                        // request uses where the row is now bound. A row being removed has none.
                        if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) checkStatus(holder, holder.getBindingAdapterPosition());
                    } else {
                        onRecyclerItemClick.onItemClick(data.get(position).getId(), 0);
                    }
                } else {
                    // For a non-running market a 500 ms vibration is the only feedback; vibrator
                    // is set by the ViewHolder constructor, not here.
                    vibrator.vibrate(500);
                }
            }
        });

        // This sets the initial label. The status thread started below for a running row replaces
        // it once it posts.
        if (data.get(position).getMarketStatus().equals("true")) {
            holder.marketstatus.setText("Running Now");
            holder.marketstatus.setTextColor(Color.parseColor("#059E0B"));
            holder.marketstatus.setVisibility(View.VISIBLE);
        } else {
            holder.marketstatus.setText("Closed For Today");
            holder.marketstatus.setTextColor(Color.parseColor("#e54032"));
        }

        Log.e("TAG", "onBindViewHolder: " + MainActivity.str_status);
        Log.e("TAG", "onBindViewHolder: " + LoginActivity.globalBattingStatus);

        // Runs a background thread on the bind of a row flagged "true" that decides between "Market
        // Running" and "Market Closed". It uses the bind-time clock and this row's close time, read
        // here, as the list may change meanwhile.
        String closeTime = data.get(position).getCloseTime();
        Thread timer = new Thread() {
            @Override
            public void run() {
                try {

                    if (checkTimings(currentTime, closeTime)) {
                        // The views are changed from a background thread, so each update is posted
                        // to run on the main thread.
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                holder.marketstatus.setText("Market Running");
                                holder.marketstatus.setTextColor(Color.parseColor("#059E0B"));
                                holder.marketstatus.setVisibility(View.VISIBLE);

                            }
                        });
                        // Only keeps the thread alive for delayTiming ms; nothing runs after the
                        // sleep, so the label is not refreshed again by this thread.
                        Thread.sleep(delayTiming);
                    } else {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                holder.marketstatus.setText("Market Closed");
                                holder.marketstatus.setVisibility(View.VISIBLE);
                                holder.marketstatus.setTextColor(Color.parseColor("#e54032"));
                            }
                        });


                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };

        // The thread object is built on every bind but started only for running rows, so other
        // rows keep the "Closed For Today" label.
        if (data.get(position).getMarketStatus().equals("true")) timer.start();
    }

    /**
     * Requires context to be an Activity, since it is cast to check isFinishing before the dialog
     * is shown. The request uses str_userid as last loaded by a ViewHolder. The detail screen
     * opens only when the call succeeds, the body status is true and the first result's status is
     * "true"; otherwise the dialog just closes.
     */
    private void checkStatus(ViewHolder holder, int position) {
        ApiServices apiServices = API_Config.getApiClient_ByPost();
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }
        apiServices.getUserProfile(str_userid).enqueue(new Callback<ResponseGetUserProfile>() {
            @Override
            public void onResponse(Call<ResponseGetUserProfile> call, Response<ResponseGetUserProfile> response) {
                // Dismissed before any check, so every response, successful or not, closes the
                // dialog.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    if (response.body().isStatus()) {
                        str_status = response.body().getResult().get(0).getStatus();
                        if (str_status.equals("true")) {
                            Intent intent = new Intent(context, GameTimeDetailActivity.class);
                            intent.putExtra("id", data.get(position).getId());
                            intent.putExtra("game_date", data.get(position).getDate());
                            intent.putExtra("gamename", data.get(position).getName());
                            intent.putExtra("opentime", data.get(position).getOpenTime());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        }
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseGetUserProfile> call, Throwable t) {
                progressDialog.dismiss();
                // Network or conversion failures show the throwable's message as a toast.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }

        });

    }

    @Override
    public int getItemCount() {
        // The count follows the shared list, so changes made through setData or clearData appear
        // after their notify calls.
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tv_gamename, tv_open, tv_close, marketstatus, tv_openpanna, tv_opendigit, tv_closedigit,tv_closepanna;
        ImageView tv_img1;
        LinearLayout llytgametime;
        TextView openmarket;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_open = itemView.findViewById(R.id.tv_open);
            tv_img1 = itemView.findViewById(R.id.tv_img1);
            tv_close = itemView.findViewById(R.id.tv_close);
            tv_gamename = itemView.findViewById(R.id.tv_gamename);
            marketstatus = itemView.findViewById(R.id.marketstatus);
            llytgametime = itemView.findViewById(R.id.llytgametime);
            tv_openpanna = itemView.findViewById(R.id.tv_openpanna);
            tv_opendigit = itemView.findViewById(R.id.tv_opendigit);
            tv_closedigit = itemView.findViewById(R.id.tv_closedigit);
            tv_closepanna = itemView.findViewById(R.id.tv_closepanna);
            // These assignments write adapter fields, not holder fields. Every new holder
            // therefore replaces the vibrator, preferences, saved status, user id and progress
            // dialog used by all rows, and checkStatus shows whichever dialog was created last.
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            preferencesManager = new PreferencesManager(context.getApplicationContext());
            str_status = preferencesManager.getstatus();
            str_userid = preferencesManager.getUser_ID();
            progressDialog = new ProgressDialog(context);
        }

    }

    /**
     * Returns true only when starttime is strictly earlier than endtime within one day, both
     * parsed as "hh:mm a" in English. "10:15 AM" against "11:00 AM" gives true, and equal times
     * give false. "11:30 PM" against "12:15 AM" gives false, since 12:15 AM parses as just after
     * midnight. A string that fails to parse also gives false.
     */
    private boolean checkTimings(String starttime, String endtime) {
        String pattern = "hh:mm a";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        try {
            Date opentime = sdf.parse(starttime);
            Date closetime = sdf.parse(endtime);
            if (opentime.before(closetime)) {
                return true;
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    public void clearData() {
        // A null list is left alone; otherwise it is emptied in place and the whole list redrawn.
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(List<ResultItem> list) {
        // Copies the given items into the existing list rather than swapping references, so the
        // adapter keeps the same list object.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }
}
