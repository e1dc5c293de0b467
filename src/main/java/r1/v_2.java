package r1;

import androidx.recyclerview.widget.DiffUtil;

/** androidx.recyclerview.widget.DiffUtil.ItemCallback under its R8 name. */
public abstract class v_2 extends DiffUtil.ItemCallback<Object> {
}
