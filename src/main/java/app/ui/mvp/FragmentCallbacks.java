/*
 * Supplies the hook methods that CallbackFragment and FullScreenAdHost call from their lifecycle
 * overrides; onCreate, onStart, onStop and both destroy hooks do nothing unless a subclass
 * overrides them.
 */
package app.ui.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 由宿主Fragment转发的生命周期回调
 */
public class FragmentCallbacks {

    public void onDetachCallback(){
        throw null;
    }

    public void onCreate(Bundle savedInstanceState){
    }

    public void onStart(){
    }

    public void onDestroyCallback(){

    }

    /**
     * Both hosts return this view as the fragment's view.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        throw null;
    }

    public void onDestroyViewCallback(){

    }

    public void onResume(){
        throw null;
    }

    public void onStop(){

    }

    public void onUserVisibilityChanged(boolean visible){
        throw null;
    }

    public void onHiddenChanged(boolean hidden){
        throw null;
    }

    public void onPause(){
        throw null;
    }

}
