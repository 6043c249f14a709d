// Stand-in for dagger.internal.MemoizedSentinel of older Dagger runtimes (absent from the served
// dagger 2.48): the marker a scoped field holds until its instance is first created.
package dagger.internal;

public final class MemoizedSentinel {
}
