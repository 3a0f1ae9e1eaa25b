/*
 * An observable list for data-bound lists that can swap its whole content with one change
 * notification (replaceAll), and tell its observers the content changed in place
 * (notifyReplaceAll), e.g. after items were edited.
 */
package com.zensalin.libcore;

import androidx.databinding.ListChangeRegistry;
import androidx.databinding.ObservableList;

import java.util.ArrayList;
import java.util.Collection;

public class ObservableReplaceArrayList<T> extends ArrayList<T> implements ObservableList<T> {

    private transient ListChangeRegistry listeners = new ListChangeRegistry();

    @Override
    public void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (listeners == null) {
            listeners = new ListChangeRegistry();
        }
        listeners.add(listener);
    }

    @Override
    public void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (listeners != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Replaces the content with the collection (null empties the list) and notifies once.
     */
    public void replaceAll(Collection<? extends T> collection) {
        super.clear();
        if (collection != null) {
            super.addAll(collection);
        }
        notifyReplaceAll();
    }

    /**
     * Tells observers that the whole content changed.
     */
    public void notifyReplaceAll() {
        if (listeners != null) {
            listeners.notifyChanged(this);
        }
    }

    @Override
    public boolean add(T object) {
        super.add(object);
        notifyAdd(size() - 1, 1);
        return true;
    }

    @Override
    public void add(int index, T object) {
        super.add(index, object);
        notifyAdd(index, 1);
    }

    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int oldSize = size();
        boolean added = super.addAll(collection);
        if (added) {
            notifyAdd(oldSize, size() - oldSize);
        }
        return added;
    }

    @Override
    public boolean addAll(int index, Collection<? extends T> collection) {
        boolean added = super.addAll(index, collection);
        if (added) {
            notifyAdd(index, collection.size());
        }
        return added;
    }

    @Override
    public void clear() {
        int oldSize = size();
        super.clear();
        if (oldSize != 0) {
            notifyRemove(0, oldSize);
        }
    }

    @Override
    public T remove(int index) {
        T val = super.remove(index);
        notifyRemove(index, 1);
        return val;
    }

    @Override
    public boolean remove(Object object) {
        int index = indexOf(object);
        if (index >= 0) {
            remove(index);
            return true;
        }
        return false;
    }

    @Override
    public T set(int index, T object) {
        T val = super.set(index, object);
        if (listeners != null) {
            listeners.notifyChanged(this, index, 1);
        }
        return val;
    }

    @Override
    protected void removeRange(int fromIndex, int toIndex) {
        super.removeRange(fromIndex, toIndex);
        notifyRemove(fromIndex, toIndex - fromIndex);
    }

    private void notifyAdd(int start, int count) {
        if (listeners != null) {
            listeners.notifyInserted(this, start, count);
        }
    }

    private void notifyRemove(int start, int count) {
        if (listeners != null) {
            listeners.notifyRemoved(this, start, count);
        }
    }
}
