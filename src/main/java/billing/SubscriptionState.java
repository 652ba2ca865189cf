/*
 * The two outcomes ActivityCallback checks; anything but SUBSCRIBED counts as unpaid.
 */
package billing;

public enum SubscriptionState {
    SUBSCRIBED,
    NOT_SUBSCRIBED
}
