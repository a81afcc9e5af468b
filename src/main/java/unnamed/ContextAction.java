package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.jhan.pausa.R;

import kotlin.Unit;

/** Kind 4 (the only one): opens the privacy policy (the privacy_url string) in the browser. */
public final class ContextAction implements Callback {
    public final Context context;

    public ContextAction(int kind, Context context) {
        this.context = context;
    }

    @Override
    public Object call() {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(context.getString(R.string.privacy_url))));
        return Unit.INSTANCE;
    }
}
