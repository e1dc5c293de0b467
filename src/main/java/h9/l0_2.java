package h9;

/** kotlinx.coroutines.DisposableHandle under its R8 name. */
public interface l0_2 extends kotlinx.coroutines.DisposableHandle {
}
