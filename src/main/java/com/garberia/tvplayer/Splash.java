/*
 * Shows the splash layout, waits two seconds on a background thread, then opens MainActivity and
 * finishes itself. The wait starts before the application's ad setup is called, so the two run
 * side by side.
 */
package com.garberia.tvplayer;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Splash extends AppCompatActivity {

    MyApplication myApplication;
    private Thread mythread;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        SplashLoading();

        myApplication = (MyApplication) getApplicationContext();
        myApplication.IronSourceIni(this);
    }
    public void SplashLoading() {
        mythread = new Thread()
        {
            @Override
            public void run() {
                try {
                    // A fixed 2000 ms delay that does not wait for the ad setup to finish.
                    sleep(2000);
                    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                    startActivity(intent);
                    finish();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        mythread.start();
    }
    /**
     * Interrupting the thread wakes sleep with InterruptedException, which the catch absorbs, so
     * startActivity is never reached.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Back or a rotation during the wait: this splash opens no main screen.
        mythread.interrupt();
    }
}
