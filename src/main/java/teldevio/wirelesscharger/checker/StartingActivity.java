package teldevio.wirelesscharger.checker;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The first-run screen: its start button stores KEY_SHOWN, so later launches go straight to the
 * main screen.
 */
public class StartingActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_starting);
        findViewById(R.id.start_button).setOnClickListener(view -> {
            getSharedPreferences("preferences", MODE_PRIVATE).edit().putBoolean("KEY_SHOWN", true).apply();
            finish();
        });
    }
}
