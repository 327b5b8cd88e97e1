/*
 * Opens one support channel chosen by type and then closes the support dialog. Type 0 composes an
 * email through a chooser, type 1 opens a WhatsApp chat, and any other type opens a Telegram
 * profile. Both chat options first try their app. On ActivityNotFoundException they retry the same
 * destination with a plain view intent that a browser can handle.
 */
package app.login;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.internal.Intrinsics;

import strings.PhoneFormatter;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import ir.zalrotec.ui.fragment.enterNumber.EnterNumberFragment;

public final class SupportOptionListener implements View.OnClickListener {
    public final int type;
    public final EnterNumberFragment fragment;
    public final AlertDialog dialog;

    public SupportOptionListener(EnterNumberFragment enterNumberFragment, AlertDialog alertDialog, int i) {
        this.type = i;
        this.fragment = enterNumberFragment;
        this.dialog = alertDialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                Uri emailUri = Uri.parse("mailto:support@app.example");
                // SENDTO with a mailto address limits the chooser to email apps, and the subject
                // and body are prefilled as extras.
                Intent intent = new Intent("android.intent.action.SENDTO", emailUri);
                intent.putExtra("android.intent.extra.SUBJECT", "Example App – Support");
                intent.putExtra("android.intent.extra.TEXT", "سلام، وقت بخیر…");
                this.fragment.V(Intent.createChooser(intent, "ارسال ایمیل"));
                this.dialog.dismiss();
                break;
            }

            case 1: {
                // The support number goes through PhoneFormatter.format before it is joined to the
                // chat link base.
                Uri whatsappUri = Uri.parse("https://wa.me/".concat(PhoneFormatter.format("+15555550100", "+", "")));
                // setPackage pins the intent to the WhatsApp app; when that app is missing,
                // starting it throws ActivityNotFoundException, and the catch below handles that.
                Intent whatsappIntent = new Intent("android.intent.action.VIEW", whatsappUri).setPackage("com.whatsapp");
                Intrinsics.checkNotNullExpressionValue(whatsappIntent, "setPackage(...)");
                // falls back to the browser when WhatsApp is not installed
                try {
                    this.fragment.V(whatsappIntent);
                } catch (ActivityNotFoundException e) {
                    this.fragment.V(new Intent("android.intent.action.VIEW", whatsappUri));
                }
                // dismiss runs after either path, but if the fallback also throws, that exception
                // leaves the dialog open.
                this.dialog.dismiss();
                break;
            }

            default: {
                EnterNumberFragment enterNumberFragment = this.fragment;
                Uri telegramUri = Uri.parse("tg://resolve?domain=example_support");
                Uri telegramWebUri = Uri.parse("https://t.me/example_support");
                // The tg scheme targets the installed app directly, and the https link is kept for
                // the fallback below.
                Intent intent = new Intent("android.intent.action.VIEW", telegramUri);
                // falls back to the web link when Telegram is not installed
                try {
                    enterNumberFragment.V(intent);
                } catch (ActivityNotFoundException e) {
                    enterNumberFragment.V(new Intent("android.intent.action.VIEW", telegramWebUri));
                }
                this.dialog.dismiss();
                break;
            }
        }
    }
}
