/*
 * Binds a list of games into rows that show each game's name, its open and close times and its
 * open and close results, with stars for results not yet posted. Each bind sets two taps. The
 * chart area opens a chart screen for the game id. The time area checks the market flag and the
 * close time, then fetches the user profile and opens the game detail screen when the profile
 * status is "true". For a running market, a one-shot thread compares the bind-time clock with the
 * close time and posts a running or closed label back to the main thread. The vibrator, dialog,
 * preferences and user id are adapter-wide fields that each new ViewHolder refills, and every
 * row's tap uses the latest values.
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdador.matka.Activity.GameChartWebviewActivity;
import com.ixdador.matka.Activity.GameTimeDetailActivity;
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

public class GetGamesAdapter extends RecyclerView.Adapter<GetGamesAdapter.ViewHolder> {

    /**
     * The caller's list, kept by reference; clearData and setData empty and refill it in place, so
     * the caller sees the same contents.
     */
    List<ResultItem> data;

    PreferencesManager preferencesManager;
    /**
     * Both are loaded from preferences in each ViewHolder constructor, and str_status is then
     * overwritten by the status in each successful profile response.
     */
    String str_userid = "", str_status = "";
    Context context;
    /**
     * Rebuilt by every ViewHolder constructor, so checkStatus shows and dismisses the dialog made
     * by the most recently created holder.
     */
    ProgressDialog progressDialog;
    /**
     * Receives the game id and 0 when a running market is tapped at or after its close time.
     */
    private OnRecyclerItemClick onRecyclerItemClick;
    Vibrator vibrator;

    /**
     * The context is later cast to Activity in checkStatus, so it must be an Activity for a tap to
     * reach the profile check.
     */
    public GetGamesAdapter(List<ResultItem> data, Context context, OnRecyclerItemClick onRecyclerItemClick) {
        this.data = data;
        this.context = context;
        this.onRecyclerItemClick = onRecyclerItemClick;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout; viewType is not read.
        View view = LayoutInflater.from(context).inflate(R.layout.itemgetgameslist, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.tv_open.setText(data.get(position).getOpenTime());
        holder.tv_close.setText(data.get(position).getCloseTime());
        holder.tv_gamename.setText(data.get(position).getName());

        // The delay goes into one field shared by all rows, and a row's thread reads it only when
        // it sleeps, by which time a later bind may have replaced it.
        delayTiming = data.get(position).getDelayTime();
        // The listener keeps the bind position, so a tap reads whatever item sits at that index in
        // the list at tap time.
        holder.gameChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(context, GameChartWebviewActivity.class);

                intent.putExtra("id", data.get(position).getId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });


        // An empty result shows as stars, three for a pana and one for a digit, and the same rule
        // repeats for the other three values.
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
                // A market must be flagged "true" and the clock at the tap must be before the close
                // time before the profile check runs. A running market past its close goes to the
                // item-click callback with 0, and a closed market only vibrates for 500 ms.
                if (data.get(position).getMarketStatus().equals("true")) {
                    // checkTimings is true only when the tap-time clock is strictly earlier. A tap
                    // at 03:00 PM on a game closing at 03:00 PM therefore goes to the item-click
                    // callback instead.
                    if (checkTimings(HelperClass.formatDate(HelperClass.getTodayDate(), "hh:mm a"), data.get(position).getCloseTime())) {
                        // This is the adapter position at tap time, unlike the captured position
                        // used in the checks above, so the two can differ after list changes. A row
                        // being removed has none.
                        if (holder.getBindingAdapterPosition() != RecyclerView.NO_POSITION) checkStatus(holder, holder.getBindingAdapterPosition());

                    } else {
                        onRecyclerItemClick.onItemClick(data.get(position).getId(), 0);
                    }
                } else {
                    vibrator.vibrate(500);
                }
            }
        });

        // This label is set at once, and the thread below may replace it after its check posts to
        // the main thread.
        if (data.get(position).getMarketStatus().equals("true")) {
            holder.marketstatus.setText("Running Now");
            holder.marketstatus.setTextColor(Color.parseColor("#059E0B"));
            holder.ivClose.setVisibility(View.GONE);
            holder.ivPlay.setVisibility(View.VISIBLE);
            // The close-time comparison runs off the main thread, and the view changes are posted
            // back to it. The thread ends after one check and an optional sleep, so the label is
            // not refreshed later. The close time is read here, as the list may change meanwhile.
            String closeTime = data.get(position).getCloseTime();
            Thread timer = new Thread() {
                @Override
                public void run() {
                    try {
                        // currentTime was taken at bind, so a row bound at 02:59 PM for a 03:00 PM
                        // close shows Market Running however long it stays on screen.
                        if (checkTimings(currentTime, closeTime)) {
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    holder.marketstatus.setText("Market Running");
                                    holder.marketstatus.setTextColor(Color.parseColor("#059E0B"));
                                    holder.ivClose.setVisibility(View.GONE);
                                    holder.ivPlay.setVisibility(View.VISIBLE);
                                }
                            });
                            Thread.sleep(delayTiming);
                        } else {

                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    holder.marketstatus.setText("Market Closed");
                                    holder.ivClose.setVisibility(View.VISIBLE);
                                    holder.ivPlay.setVisibility(View.GONE);
                                    holder.marketstatus.setTextColor(Color.parseColor("#e54032"));
                                }
                            });
                        }


                    } catch (InterruptedException e) {
                        // An interrupt can only come during the sleep, after the label has been
                        // posted, so it is only logged.
                        e.printStackTrace();
                    }
                }
            };

            timer.start();

        } else {
            // Markets not flagged "true" get this label and no thread.
            holder.marketstatus.setText("Closed For Today");
            holder.marketstatus.setTextColor(Color.parseColor("#e54032"));
            holder.ivClose.setVisibility(View.VISIBLE);
            holder.ivPlay.setVisibility(View.GONE);
        }
    }

    Thread thread;
    int delayTiming;
    Timer timer;

    /**
     * Fetches the user's profile and opens the game detail screen only when the first result's
     * status is "true". An unsuccessful response, a false body status or any other profile status
     * just dismisses the dialog. The position is read again inside the callback, so it indexes the
     * list as it is when the response arrives.
     */
    private void checkStatus(ViewHolder holder, int position) {
        ApiServices apiServices = API_Config.getApiClient_ByPost();
        // The dialog is shown only while the activity is not finishing, but the dismiss calls
        // below run in either case.
        if (!((Activity) context).isFinishing()) {
            progressDialog.show();
        }
        // The message is set after show, so it updates a dialog already on screen, and it is set
        // even when the dialog was not shown.
        progressDialog.setMessage("Please wait...");

        apiServices.getUserProfile(str_userid).enqueue(new Callback<ResponseGetUserProfile>() {
            @Override
            public void onResponse(Call<ResponseGetUserProfile> call, Response<ResponseGetUserProfile> response) {
                progressDialog.dismiss();
                if (response.isSuccessful() && response.body().isStatus()) {
                    // Only the first result is read, and its status replaces the value loaded from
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
                // The failure's own message is shown as the toast text.
                Toast.makeText(context, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public int getItemCount() {
        // The count follows the shared list, so clearData and setData change it before their
        // notify call.
        return data.size();
    }

    /**
     * Besides finding the row's views, the constructor sets adapter-wide fields, so each holder
     * created replaces the vibrator, preferences, user id, status and dialog used by every row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout gameChart;
        ImageView ivPlay, ivClose;
        TextView tv_open, tv_close, tv_gamename, marketstatus;
        CardView cardView;
        LinearLayout llytgametime;
        TextView tv_openpanna, tv_opendigit, tv_closedigit, tv_closepanna;

        public ViewHolder(View itemView) {
            super(itemView);
            gameChart = itemView.findViewById(R.id.gameChart);
            ivPlay = itemView.findViewById(R.id.ivPlay);
            ivClose = itemView.findViewById(R.id.ivClose);
            tv_open = itemView.findViewById(R.id.tv_open);
            cardView = itemView.findViewById(R.id.cardView);
            tv_close = itemView.findViewById(R.id.tv_close);
            tv_gamename = itemView.findViewById(R.id.tv_gamename);
            marketstatus = itemView.findViewById(R.id.marketstatus);
            llytgametime = itemView.findViewById(R.id.llytgametime);
            tv_openpanna = itemView.findViewById(R.id.tv_openpanna);
            tv_opendigit = itemView.findViewById(R.id.tv_opendigit);
            tv_closedigit = itemView.findViewById(R.id.tv_closedigit);
            tv_closepanna = itemView.findViewById(R.id.tv_closepanna);
            vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
            preferencesManager = new PreferencesManager(context.getApplicationContext());
            str_status = preferencesManager.getstatus();
            str_userid = preferencesManager.getUser_ID();
            // Built from the adapter's context, the same one checkStatus casts to Activity.
            progressDialog = new ProgressDialog(context);
        }


    }


    /**
     * Parses both times with one twelve-hour pattern and returns true only when the first is
     * strictly earlier. Equal times, a later start or text that fails to parse all give false.
     * Only the time of day is compared, so "11:45 PM" against "12:10 AM" parses as 23:45 and 00:10
     * and returns false.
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
            // A parse failure falls through to false, so a close time that cannot be read makes a
            // running market act as past its close.
            e.printStackTrace();
        }

        return false;
    }


    //region ::::::::::::::::::: Clear Data :::::::::::::::::
    public void clearData() {
        // A null list is skipped. Otherwise the shared list is emptied and every row is redrawn.
        if (data != null) {
            data.clear();
            notifyDataSetChanged();
        }
    }
    //endregion

    //region  :::::::::::::::::::: Replace Data :::::::::::::::::::::::::::
    public void setData(List<ResultItem> list) {
        // The list is cleared before copying, so passing the adapter's own list leaves it empty.
        data.clear();
        data.addAll(list);
        notifyDataSetChanged();
    }
    //endregion

}
