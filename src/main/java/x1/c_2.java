package x1;

/** The result type of app.changelog.Callback (its library is not identified; no member is used). */
public class c_2 {
}
