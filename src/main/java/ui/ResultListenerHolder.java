package ui;

/** The holder whose listener remote.DispatchTask mode 2 tells a result code (library not inferred). */
public class ResultListenerHolder {
    public Object listener;
}
