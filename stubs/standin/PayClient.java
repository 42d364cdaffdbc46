// Stand-in for the WeChat Pay and Alipay SDKs: no payment is made and no money moves. Every
// payment answers unpaid, unless a test's own call to setPaid says otherwise.
package standin;

/**
 * Answers synchronously with sPaid; payType and orderId are ignored.
 */
public class PayClient {
    public interface Callback {
        void onPayResult(boolean paid);
    }

    private static boolean sPaid;

    /** For tests only. */
    public static void setPaid(boolean paid) {
        sPaid = paid;
    }

    /** payType 1 WeChat Pay, 2 Alipay. */
    public static void pay(int payType, String orderId, Callback callback) {
        callback.onPayResult(sPaid);
    }
}
