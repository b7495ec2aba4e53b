/*
 * Binds jackpot games into rows that show the bid times, the game name and the open and close
 * results, with stars for results not yet posted. Tapping the image opens a chart screen with the
 * game's id, date, name and open time. Tapping the time area checks the market flag and the close
 * time, then fetches the user profile and opens the game detail screen when its status is "true".
 * For a running market, a one-shot thread compares the bind-time clock with the close time and
 * posts a running or closed label to the main thread. The vibrator, dialog, preferences and user
 * id are adapter-wide fields refilled by each new ViewHolder, and the tap handlers use the latest
 * ones.
 */
package com.ixdador.matka.Adapter;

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

/**
 * Adapter for jackpot games. It shares the row layout and the item model with the main games list,
 * but labels the times as bids and toggles no play or closed icons.
 */
public class JackpotAdapter extends RecyclerView.Adapter<JackpotAdapter.ViewHolder> {

    /**
     * The caller's list, kept by reference and emptied or refilled in place by clearData and
     * setData.
     */
    List<ResultItem> data;

    PreferencesManager preferencesManager;
    /**
     * Loaded from preferences by each ViewHolder constructor, and str_status is then replaced by
     * each successful profile response.
     */
    String str_userid = "", str_status = "";
    Context context;
    /**
     * Rebuilt by each ViewHolder constructor, so checkStatus works with the dialog of the last
     * holder created.
     */
    ProgressDialog progressDialog;
    /**
     * Gets the game id and 0 when a running market is tapped at or after its close time.
     */
    private OnRecyclerItemClick onRecyclerItemClick;
    Vibrator vibrator;

    /**
     * checkStatus casts the context to Activity, so it must be one for a tap to reach the profile
     * check.
     */
    public JackpotAdapter(List<ResultItem> data, Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.data = data;
        this.context = context;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.itemgetgameslist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Each label and its time sit on two lines, so an open time of 10:00 AM shows as "Open
        // Bid" above "10:00 AM".
        holder.tv_open.setText("Open Bid" + "\n" + data.get(position).getOpenTime());
        holder.tv_close.setText("Close  Bid" + "\n" + data.get(position).getCloseTime());
        holder.tv_gamename.setText(data.get(position).getName());
        // One field shared by all rows, and a row's thread reads it only when it sleeps, by which
        // time later binds may have changed it.
        delayTiming = data.get(position).getDelayTime();
        // This chart tap sends the date, name and open time as well as the id, and reads the item
        // at the bind position when tapped.
        holder.tv_img1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, GameChartWebviewActivity.class);

                intent.putExtra("id", data.get(position).getId());
                intent.putExtra("game_date", data.get(position).getDate());
                intent.putExtra("gamename", data.get(position).getName());
                intent.putExtra("opentime", data.get(position).getOpenTime());

                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });


        // An empty result shows as stars, three for a pana and one for a digit, and the same rule
        // covers all four values.
        if (data.get(position).getOpenPana().equalsIgnoreCase("")) {
            holder.tv_openpanna.setText("***");
        } else {
            holder.tv_openpanna.setText(data.get(position).getOpenPana());
        }

        if (data.get(position).getOpenDigit().equalsIgnoreCase("")) {
            holder.tv_opendigit.setText("*");
        } else {
            holder.tv_opendigit.setText(data.get(position).getOpenDigit());
        }

        if (data.get(position).getCloseDigit().equalsIgnoreCase("")) {
            holder.tv_closedigit.setText("*");
        } else {
            holder.tv_closedigit.setText(data.get(position).getCloseDigit());
        }
        if (data.get(position).getClosePana().equalsIgnoreCase("")) {
            holder.tv_closepanna.setText("***");
        } else {
            holder.tv_closepanna.setText(data.get(position).getClosePana());
        }


        // Captured once per bind for the thread below. A tap reads the clock again at tap time.
        String currentTime = HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a");


        holder.llytgametime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A market flagged "true" and still before its close time at the tap leads to the
                // profile check. One past its close goes to the item-click callback with 0.
                // Otherwise the device only vibrates for 500 ms.
                if (data.get(position).getMarketStatus().equals("true")) {
                    // True only when the tap-time clock is strictly before the close, so a tap at
                    // exactly 06:00 PM for a 06:00 PM close reaches the item-click callback.
                    if (checkTimings(HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a"), data.get(position).getCloseTime())) {
                        // Uses the position at tap time, while the checks above use the captured
                        // bind position. A row being removed has none.
                        if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) checkStatus(holder, holder.getBindingAdapterPosition());

                    } else {
                        onRecyclerItemClick.onItemClick(data.get(position).getId(), 0);
                    }
                } else {
                    vibrator.vibrate(500);
                }
            }
        });

        // Only the running branch forces the label visible, so the closed branch keeps whatever
        // visibility the recycled row had.
        if (data.get(position).getMarketStatus().equals("true")) {
            holder.marketstatus.setText("Running Now");
            holder.marketstatus.setTextColor(Color.parseColor("#059E0B"));
            holder.marketstatus.setVisibility(View.VISIBLE);
        } else {
            holder.marketstatus.setText("Closed For Today");
            holder.marketstatus.setTextColor(Color.parseColor("#e54032"));
        }


        // Logs the status fields of two other screens at error level on every bind; neither value
        // changes the row.
        Log.e("TAG", "onBindViewHolder: "+ MainActivity.str_status);

        Log.e("TAG", "onBindViewHolder: "+ LoginActivity.globalBattingStatus);
        // Starts only for a row flagged "true", so a closed market keeps its label. It runs once;
        // the sleep at the end only delays the thread's exit. The close time is read here, as the
        // list may change meanwhile.
        String closeTime = data.get(position).getCloseTime();
        Thread timer = new Thread() {
            @Override
            public void run() {
                try {
                    // currentTime is the clock at bind, so a row bound at 05:58 PM for a 06:00 PM
                    // close keeps "Market Running" while it stays on screen.
                    if (checkTimings(currentTime, closeTime)) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                holder.marketstatus.setText("Market Running");
                                holder.marketstatus.setTextColor(Color.parseColor("#059E0B"));
                                holder.marketstatus.setVisibility(View.VISIBLE);
                            }
                        });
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
                    // An interrupt can only arrive during the sleep, after the label was posted,
                    // so it is only logged.
                    e.printStackTrace();
                }
            }
        };

        if (data.get(position).getMarketStatus().equals("true")) timer.start();
    }


    Thread thread;
    int delayTiming;
    Timer timer;

    /**
     * Fetches the user's profile and opens the game detail screen only when the first result's
     * status is "true". Any other outcome just dismisses the dialog. The dialog gets no message
     * here, and the position is read again when the response arrives.
     */
    private void checkStatus(ViewHolder holder, int position) {
        ApiServices apiServices = API_Config.getApiClient_ByPost();
        // Showing is skipped while the activity is finishing, but the callbacks still call
        // dismiss.
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }

        apiServices.getUserProfile(str_userid).enqueue(new Callback<ResponseGetUserProfile>() {
            @Override
            public void onResponse(Call<ResponseGetUserProfile> call, Response<ResponseGetUserProfile> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body().isStatus()) {
                    // Only the first result is read, and its status overwrites the value from
                    // preferences.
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

            @Override
            public void onFailure(Call<ResponseGetUserProfile> call, Throwable t) {
                progressDialog.dismiss();
                // The failure's own message becomes the toast text.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public int getItemCount() {
        // Follows the shared list, so clearData and setData change the count at once.
        return data.size();
    }

    /**
     * Finds the row's views and also resets adapter-wide fields, so each holder created replaces
     * the vibrator, preferences, user id, status and dialog used by all rows.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView openmarket;
        ImageView tv_img1;
        TextView tv_open, tv_close, tv_gamename, marketstatus;
        LinearLayout llytgametime;
        TextView tv_openpanna, tv_opendigit, tv_closedigit, tv_closepanna;

        public ViewHolder(View itemView) {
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
            // Adapter fields are set here, not per holder, so each new holder replaces the values
            // every row's tap handler reads.
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            preferencesManager = new PreferencesManager(context.getApplicationContext());
            str_status = preferencesManager.getstatus();
            str_userid = preferencesManager.getUser_ID();
            progressDialog = new ProgressDialog(context);

        }


    }

    /**
     * Parses both times with the twelve-hour pattern and returns true only when the first is
     * strictly earlier. Equal times, a later start or unparsable text give false. Only the time of
     * day counts, so "11:50 PM" against "12:05 AM" compares 23:50 with 00:05 and returns false.
     */
    private boolean checkTimings(String starttime, String endtime) {
        String pattern = "hh:mm a"; //pattern of your input time


        // The server's times are in English, whatever the device's locale.
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.ENGLISH);
        try {
            Date opentime = sdf.parse(starttime);
            Date closetime = sdf.parse(endtime);
            if (opentime.before(closetime)) {
                return true;


            }
        } catch (ParseException e) {
            // A parse failure falls through to false, so a close time that cannot be read makes
            // the market act as past its close.
            e.printStackTrace();
        }

        return false;
    }


    //region ::::::::::::::::::: Clear Data :::::::::::::::::
    public void clearData() {
        // A null list is skipped. Otherwise the shared list is emptied and all rows are redrawn.
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }
    //endregion

    //region  :::::::::::::::::::: Replace Data :::::::::::::::::::::::::::
    public void setData(List<ResultItem> list) {
        // The list is cleared before copying, so passing the adapter's own list would leave it
        // empty.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }
    //endregion
}
