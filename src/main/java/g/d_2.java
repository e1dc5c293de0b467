package g;

import android.content.DialogInterface;
import android.view.View;

/**
 * androidx.appcompat.app.AlertController.AlertParams under its R8 name: the parameters the calling
 * code writes straight into a g.h_2 builder (f message, g/h positive button, i/j negative button,
 * m cancelable, n on-cancel, o on-dismiss). g.h_2.create() applies them.
 */
public final class d_2 {
    public CharSequence e;
    public CharSequence f;
    public View view;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
    public boolean m = true;
    public DialogInterface.OnCancelListener n;
    public DialogInterface.OnDismissListener o;
}
