// Stand-in for androidx.viewbinding, which can't be had here (its AAR is not served by Maven
// Central). It declares the interface the generated binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {

    View getRoot();
}
