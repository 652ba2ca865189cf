// Stand-in for the activity-result callback: given an activity's result.
package app.result;

public interface ResultCallback {
    void onActivityResult(Object output);
}
