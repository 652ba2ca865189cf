package base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import layoutbinding.LayoutBinding;

/**
 * A fragment that shows the root of the binding it inflates and sets up its views once it is
 * created.
 */
public abstract class BaseFragment<T extends LayoutBinding> extends Fragment {
    public T binding;

    public abstract LayoutBinding inflateBinding(LayoutInflater layoutInflater);

    public abstract void setupViews();

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        this.binding = (T) inflateBinding(layoutInflater);
        return this.binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        setupViews();
    }
}
