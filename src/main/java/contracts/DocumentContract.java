package contracts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import contract.ResultContract;

/**
 * The document picker contracts for backup files. Kind 0 creates a document, titled with the
 * input file name; any other kind opens an existing document of the input mime types. Both give
 * the chosen document's Uri, or null when the picker was cancelled.
 */
public final class DocumentContract extends ResultContract {
    public final int kind;

    public DocumentContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Object input) {
        if (this.kind == 0) {
            return new Intent(Intent.ACTION_CREATE_DOCUMENT)
                    .setType("application/octet-stream")
                    .putExtra(Intent.EXTRA_TITLE, (String) input);
        }
        return new Intent(Intent.ACTION_OPEN_DOCUMENT)
                .putExtra(Intent.EXTRA_MIME_TYPES, (String[]) input)
                .setType("*/*");
    }

    @Override
    public Object parseResult(Intent data, int resultCode) {
        if (resultCode != Activity.RESULT_OK || data == null) {
            return null;
        }
        return data.getData();
    }
}
