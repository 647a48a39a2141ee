/*
 * Reads the link typed into the text field when the button is pressed and starts PlayerActivity
 * with that one link under all three quality extras and the type "online". An empty field gets an
 * error instead, and nothing is started.
 */
package com.garberia.tvplayer;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The main screen: opens the link the user enters in PlayerActivity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        EditText video_link = findViewById(R.id.video_link);
        findViewById(R.id.btn_video).setOnClickListener(v -> {
            // Trimming makes input of only spaces count as empty, so "   " becomes "" and gets the
            // error.
            String link = video_link.getText().toString().trim();
            if (link.isEmpty()) {
                video_link.setError(getString(R.string.add_url));
                return;
            }
            Intent intent = new Intent(this, PlayerActivity.class);
            // The same link goes under HD, SD and LQ, so whichever quality the player picks
            // resolves to the entered link.
            intent.putExtra("HD_Link", link);
            intent.putExtra("SD_Link", link);
            intent.putExtra("LQ_Link", link);
            intent.putExtra("Type", "online");
            startActivity(intent);
        });
    }
}
