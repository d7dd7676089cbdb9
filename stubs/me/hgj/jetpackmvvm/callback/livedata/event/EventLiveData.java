// Stand-in for JetpackMvvm (not served by any registry here): LiveData whose observers only get values set after they subscribe.
package me.hgj.jetpackmvvm.callback.livedata.event;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public class EventLiveData<T> extends MutableLiveData<T> {
    // counts setValue calls, so that a new observer skips the value set before it subscribed
    private int version;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    /** Observes for the lifetime of the fragment's view. */
    public void observeInFragment(Fragment fragment, Observer<? super T> observer) {
        observeEvent(fragment.getViewLifecycleOwner(), observer);
    }

    public void observeInActivity(AppCompatActivity activity, Observer<? super T> observer) {
        observeEvent(activity, observer);
    }

    private void observeEvent(LifecycleOwner owner, Observer<? super T> observer) {
        int start = version;
        observe(owner, value -> {
            if (version > start) observer.onChanged(value);
        });
    }
}
