// Stand-in for androidx.lifecycle.MutableLiveData under its shrunk name r_2, with the shrunk names of getValue (d) and setValue (j).
package androidx.lifecycle;

public class r_2<T> extends MutableLiveData<T> {

    public T d() {
        return getValue();
    }

    public void j(T value) {
        setValue(value);
    }
}
