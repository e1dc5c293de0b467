package c6;

/**
 * kotlin.Result.Failure under its R8 name. The real class is final, so a failure made by
 * io.ktor.utils.io.internal.q_2.B is a kotlin.Result.Failure and never an instance of this type.
 */
public final class j_2 {
}
