/*
 * Inflates the main layout, checks that the fragment container is present and makes the layout the
 * content view. It then routes the first launch. While the shared preferences lack KEY_SHOWN,
 * StartingActivity is started. Otherwise, when r_2.R() reports NOT_SUBSCRIBED, r_2.g0 is called
 * with this activity and an ActivityCallback.
 */
package teldevio.wirelesscharger.checker.ui.activity;

import billing.SubscriptionState;

import views.ViewLookup;

import callbacks.ActivityCallback;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentContainerView;

import com.android.billingclient.api.r_2;

import teldevio.wirelesscharger.checker.R;
import teldevio.wirelesscharger.checker.StartingActivity;

public class MainActivity extends AppCompatActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater from = getLayoutInflater();
        View inflate = from.inflate(R.layout.activity_main, null, false);
        // The container is looked up only to prove it exists. A missing id fails here with its
        // resource name, rather than later when a fragment is attached.
        FragmentContainerView mainFragmentContainer = (FragmentContainerView) ViewLookup.findChildViewById(R.id.main_fragment_container, inflate);
        if (mainFragmentContainer == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.main_fragment_container)));
        }
        // The cast holds only while the root of activity_main is a FrameLayout; any other root
        // type throws ClassCastException.
        setContentView((FrameLayout) inflate);
        // Until KEY_SHOWN is stored, the starting screen is opened instead
        if (!getSharedPreferences("preferences", MODE_PRIVATE).contains("KEY_SHOWN")) {
            startActivity(new Intent(this, StartingActivity.class));
        } else if (r_2.R() == SubscriptionState.NOT_SUBSCRIBED) {
            r_2.g0(this, new ActivityCallback(this, 2));
        }
    }
}
