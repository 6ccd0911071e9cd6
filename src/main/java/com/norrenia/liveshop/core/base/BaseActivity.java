package com.norrenia.liveshop.core.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen bound to its layout through data binding and to a view model of the type its second
 * type argument names. binding and viewModel are public, so helpers of a screen can reach them.
 * onCreate runs initParam, binds the layout with the view model under initVariableId, then
 * initData and initViewObservable.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    public V binding;
    public VM viewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        initViewDataBinding(savedInstanceState);
        viewModel.getUC().finishEvent.observe(this, v -> finish());
        if (setStatusBarDarkMode()) {
            QMUIStatusBarHelper.setStatusBarDarkMode(this);
        } else {
            QMUIStatusBarHelper.setStatusBarLightMode(this);
        }
        initData();
        initViewObservable();
    }

    @SuppressWarnings("unchecked")
    private void initViewDataBinding(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        Class<VM> modelClass = (Class<VM>) BaseViewModel.class;
        Type type = getClass().getGenericSuperclass();
        if (type instanceof ParameterizedType) {
            modelClass = (Class<VM>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(modelClass);
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    /**
     * True for dark status-bar text and icons.
     */
    protected boolean setStatusBarDarkMode() {
        return false;
    }
}
