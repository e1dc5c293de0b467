package reader.config;

/** Stands in for Readium's RunScriptCommand (org.readium.r2.navigator.epub): a script and where to run it. */
public final class RunScriptCommand {
    public final String script;

    public RunScriptCommand(String script) {
        this.script = script;
    }
}
