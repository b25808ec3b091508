package unnamed;

/** Stand-in for Android-PickerView's listener of the wheels (JitPack only): told each time a wheel moves. */
public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged();
}
