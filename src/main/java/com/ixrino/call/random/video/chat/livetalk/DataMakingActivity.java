/*
 * Runs the hub screen. It lists caller names from resources. A tap starts VideoCallActivity with
 * an android.resource URI to the raw video at the same index. The random call button starts
 * CallActivity with a randomly picked name as ROOMID and VIDEO_CALL set to true. The system back
 * key asks before closing the app.
 */
package com.ixrino.call.random.video.chat.livetalk;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.CancelDialogListener;
import app.ui.listeners.DataMakingBackListener;

import java.util.Random;

/**
 * The hub: a tap on a caller plays that caller's video as a call; random call opens the live call
 * screen with a caller picked at random.
 */
public class DataMakingActivity extends AppCompatActivity {
    public ListView callerList;
    /**
     * Shown in the list and also the pool the random call draws from.
     */
    public String[] callerNames;
    public String[] callerVideos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_data_making);
        // Two arrays of the same order: a caller's name and the raw video that plays for it.
        callerNames = getResources().getStringArray(R.array.caller_names);
        callerVideos = getResources().getStringArray(R.array.caller_videos);

        findViewById(R.id.back).setOnClickListener(new DataMakingBackListener(this));

        callerList = (ListView) findViewById(R.id.list);
        // simple_list_item_1 shows each name as one text row, so a row's position is its index in
        // both arrays.
        callerList.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, callerNames));
        callerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(DataMakingActivity.this, VideoCallActivity.class);
                intent.putExtra("Videocall_item", "android.resource://" + getPackageName() + "/raw/" + callerVideos[position]);
                startActivity(intent);
            }
        });

        findViewById(R.id.random_call).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(DataMakingActivity.this, CallActivity.class);
                // nextInt(length) gives an index from 0 to length minus 1; an empty caller_names
                // makes it throw IllegalArgumentException.
                intent.putExtra("org.appspot.apprtc.ROOMID", callerNames[new Random().nextInt(callerNames.length)]);
                // With VIDEO_CALL true the call screen shows its switch camera button, as
                // CallActivityTest checks.
                intent.putExtra("org.appspot.apprtc.VIDEO_CALL", true);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setMessage("Do you want to exit?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finishAffinity closes this activity and those below it in the task that
                        // share its affinity, so the app exits rather than returning to an earlier
                        // screen.
                        finishAffinity();
                    }
                })
                .setNegativeButton("No", new CancelDialogListener(this))
                .show();
    }
}
