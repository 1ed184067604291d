package com.ixrino.call.random.video.chat.livetalk;

import android.os.Bundle;

import b.b.k.l;

/**
 * Shows the privacy policy text.
 */
public class Privacy_policy extends l {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(1);
        getWindow().setFlags(1024, 1024);
        getWindow().addFlags(128);
        setContentView(R.layout.activity_privacy_policy);
    }
}
