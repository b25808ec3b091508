package local.billing;

/**
 * Stand-in for the payment services (WeChat Pay, Alipay), which cannot be reached here: every
 * payment answers unpaid. Only a test's own call to setPaidForTest changes the answer.
 */
public final class PayService {
    public interface Callback {
        void onResult(boolean paid);
    }

    private static boolean paidForTest;

    private PayService() {
    }

    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    public static void pay(String orderId, Callback callback) {
        callback.onResult(paidForTest);
    }
}
