package unnamed;

import calrarel.CalraRel;

final class SendSmsCommand implements Action {

    /**
     * Both are fixed at construction, so every execute repeats the same message to the same
     * address.
     */
    private final String content;
    private final String address;

    static {
        CalraRel.classLoaded("tz");
    }

    SendSmsCommand(SmsMenu menu, String content, String address) {
        this.content = content;
        this.address = address;
    }

    @Override
    public final void execute() {
        TerrainMidlet.sendSms(this.content,
                "sms://" + this.address,
                new SuccessNotice(this), new FailureNotice(this));
    }

    public static void staticClinitSuperClone() {
        CalraRel.classLoaded("tz");
    }

    public static void staticSuperCleaningRoutine() {
    }
}
