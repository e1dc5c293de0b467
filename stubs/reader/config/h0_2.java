package reader.config;

/** Stands in for Readium's RunScriptCommand (org.readium.r2.navigator.epub): a script and where to run it. */
public final class h0_2 {
    public final String script;

    public h0_2(String script) {
        this.script = script;
    }
}
