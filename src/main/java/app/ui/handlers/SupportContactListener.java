/*
 * Opens one support channel per card in the support dialog, chosen by kind, and then dismisses
 * that dialog. Kind 0 sends an email through a chooser with a preset subject and body, kind 1
 * opens a WhatsApp chat link, and any other kind opens a Telegram chat. The WhatsApp and Telegram
 * branches try the dedicated app first and fall back to a web link in a plain VIEW intent when
 * ActivityNotFoundException is thrown. MainPreferenceProvider kind 1 creates three of these, all
 * sharing one dialog.
 */
package app.ui.handlers;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ir.zalrotec.ui.activity.MainActivity;

public final class SupportContactListener implements View.OnClickListener {
    public final int kind;
    public final androidx.appcompat.app.AlertDialog dialog;
    public final MainActivity mainActivity;

    public SupportContactListener(MainActivity mainActivity, androidx.appcompat.app.AlertDialog alertDialog, int i) {
        this.kind = i;
        this.mainActivity = mainActivity;
        this.dialog = alertDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                int i2 = MainActivity.DEFAULT_MODE;
                MainActivity mainActivity = this.mainActivity;
                mainActivity.getClass();
                Uri parse = Uri.parse("mailto:support@lingua.example");
                // SENDTO with a mailto URI targets email apps, and createChooser shows the picker
                // with its title even when a default app exists.
                Intent intent = new Intent("android.intent.action.SENDTO", parse);
                intent.putExtra("android.intent.extra.SUBJECT", "Lingua – Support");
                intent.putExtra("android.intent.extra.TEXT", "سلام، وقت بخیر…");
                mainActivity.startActivity(Intent.createChooser(intent, "ارسال ایمیل"));
                this.dialog.dismiss();
                break;
            case 1:
                int i3 = MainActivity.DEFAULT_MODE;
                // The plus sign is removed from the number before it is appended to the link path.
                String str = "https://wa.me/".concat(StringsKt.replace("+15550100000", "+", "", false));
                // setPackage limits the first attempt to the WhatsApp app. The fallback reuses the
                // same link with no package, so another handler such as a browser can open it.
                Intent whatsappIntent = new Intent("android.intent.action.VIEW", Uri.parse(str)).setPackage("com.whatsapp");
                Intrinsics.checkNotNullExpressionValue(whatsappIntent, "setPackage(...)");
                try {
                    this.mainActivity.startActivity(whatsappIntent);
                } catch (ActivityNotFoundException unused) {
                    this.mainActivity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(str)));
                }
                this.dialog.dismiss();
                break;
            default:
                int i4 = MainActivity.DEFAULT_MODE;
                MainActivity mainActivity2 = this.mainActivity;
                mainActivity2.getClass();
                Uri parse2 = Uri.parse("tg://resolve?domain=lingua_helpdesk");
                Uri parse3 = Uri.parse("https://t.me/lingua_helpdesk");
                // The tg-scheme intent names no package, so any installed handler for that scheme
                // may take it, and the web link is used only when none exists.
                Intent intent2 = new Intent("android.intent.action.VIEW", parse2);
                try {
                    mainActivity2.startActivity(intent2);
                } catch (ActivityNotFoundException unused2) {
                    mainActivity2.startActivity(new Intent("android.intent.action.VIEW", parse3));
                }
                this.dialog.dismiss();
                break;
        }
    }
}
