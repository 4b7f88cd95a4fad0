/*
 * HttpClass calls these on the main thread with reply or error text.
 */
package cvu.development.kiss.BLL.ServerCommunication;

public interface OnHttpCallEventsListener {
    void onSuccess(String result);

    void onError(String error);
}
