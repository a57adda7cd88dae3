/*
 * One Observable class serving four listener-backed sources, chosen by the type a and the object b
 * fixed at construction. Type 0 hands the observer to an InitialValueObservable's
 * subscribeListener; types 1, 2 and higher first pass Preconditions.checkMainThread, then wrap the
 * view and observer in a listener, give it to onSubscribe, and install it as the view's
 * hierarchy-change, scroll or item-click listener, replacing any set before.
 */
package com.jakewharton.rxbinding2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AutoCompleteTextView;

import com.jakewharton.rxbinding2.internal.Preconditions;
import com.jakewharton.rxbinding2.view.x;
import com.jakewharton.rxbinding2.widget.d;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class a_2 extends Observable {
    public final int a;
    public final Object b;

    /**
     * Fixes type 0, so subscribeActual treats b as an InitialValueObservable.
     */
    public a_2(InitialValueObservable initialValueObservable) {
        this.a = 0;
        this.b = initialValueObservable;
    }

    @Override // io.reactivex.Observable
    public final void subscribeActual(Observer observer) {
        switch (this.a) {
            case 0:
                ((InitialValueObservable) this.b).subscribeListener(observer);
                return;
            case 1:
                // When the main-thread check returns false, no listener is created or installed.
                if (Preconditions.checkMainThread(observer)) {
                    ViewGroup viewGroup = (ViewGroup) this.b;
                    x hierarchyListener = new x(viewGroup, observer);
                    // onSubscribe runs before the listener is attached, so the observer holds its
                    // disposable before any event can arrive.
                    observer.onSubscribe(hierarchyListener);
                    viewGroup.setOnHierarchyChangeListener(hierarchyListener);
                    return;
                }
                return;
            case 2:
                if (Preconditions.checkMainThread(observer)) {
                    AbsListView absListView = (AbsListView) this.b;
                    com.jakewharton.rxbinding2.widget.a_2 scrollListener = new com.jakewharton.rxbinding2.widget.a_2(absListView, observer);
                    observer.onSubscribe(scrollListener);
                    absListView.setOnScrollListener(scrollListener);
                    return;
                }
                return;
            default:
                if (Preconditions.checkMainThread(observer)) {
                    AutoCompleteTextView autoCompleteTextView = (AutoCompleteTextView) this.b;
                    d itemClickListener = new d(autoCompleteTextView, observer, 2);
                    observer.onSubscribe(itemClickListener);
                    autoCompleteTextView.setOnItemClickListener(itemClickListener);
                    return;
                }
                return;
        }
    }

    /**
     * The type decides how b is cast in subscribeActual: 1 needs a ViewGroup, 2 an AbsListView,
     * and values above 2 an AutoCompleteTextView, otherwise the cast throws ClassCastException at
     * subscribe time.
     */
    public a_2(View view, int type) {
        this.a = type;
        this.b = view;
    }
}
