/* Obfuscated name of RxJava 2's DisposableObserver (served, 2.2.21). */
package io.reactivex.observers;

public abstract class i_2<T> extends DisposableObserver<T> {
}
