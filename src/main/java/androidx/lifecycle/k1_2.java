package androidx.lifecycle;

/** androidx.lifecycle's ViewModelProvider.Factory over the tree's ViewModel copy (h1_2). */
public interface k1_2 {
    h1_2 a(Class modelClass);
}
