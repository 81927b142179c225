/*
 * Shows one inbox message, passed in as an InboxItem parcelable under the "key__inbox_item" extra.
 * The title, message and date views and the item itself are read through e_2 holders, each built
 * around a lambda. onCreate inflates the layout, fills the three text views from the item and
 * makes links in the message tappable. If the intent carries no item, the screen closes right
 * away.
 */
package com.ixvadex.ogero.features.inbox;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;

import base.BaseActivity;

import com.ixvadex.ogero.R;

import functions.Function0;

import internal.Intrinsics;
import internal.Lambda;

import model.InboxItem;

import stdlib.Unit;

import vc.e_2;

public final class InboxDetailsActivity extends BaseActivity {
    public final e_2 titleText;
    public final e_2 messageText;
    public final e_2 dateText;
    public final e_2 inboxItem;

    public InboxDetailsActivity() {
        final class FindTitleText extends Lambda implements Function0 {
            FindTitleText() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (TextView) InboxDetailsActivity.this.findViewById(R.id.titleText);
            }
        }
        titleText = new e_2<>(new FindTitleText());

        final class FindMessageText extends Lambda implements Function0 {
            FindMessageText() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (TextView) InboxDetailsActivity.this.findViewById(R.id.messageText);
            }
        }
        messageText = new e_2<>(new FindMessageText());

        final class FindDateText extends Lambda implements Function0 {
            FindDateText() {
                super(0);
            }

            @Override
            public final Object invoke() {
                return (TextView) InboxDetailsActivity.this.findViewById(R.id.dateText);
            }
        }
        dateText = new e_2<>(new FindDateText());

        final class ReadInboxItem extends Lambda implements Function0 {
            ReadInboxItem() {
                super(0);
            }

            @Override
            public final Object invoke() {
                Intent intent = InboxDetailsActivity.this.getIntent();
                Intrinsics.c(intent);
                // getParcelableExtra returns null when the extra is missing, and onCreate treats
                // that as no item.
                return (InboxItem) intent.getParcelableExtra("key__inbox_item");
            }
        }
        inboxItem = new e_2<>(new ReadInboxItem());
    }

    @Override
    public final void onCreate(Bundle bundle) {
        Unit unit;
        super.onCreate(bundle);
        setContentWithToolbar(R.layout.activity_inbox_details, R.layout.toolbar_default, false, true);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.m(true);
        }
        // Read only after setContentWithToolbar, so the view holders used below can find their
        // views.
        InboxItem inboxItem = (InboxItem) this.inboxItem.a();
        if (inboxItem != null) {
            Object value = this.titleText.a();
            ((TextView) value).setText(inboxItem.title);
            value = this.messageText.a();
            ((TextView) value).setText(inboxItem.message);
            // LinkMovementMethod lets links inside the message text be clicked instead of being
            // shown as plain text.
            value = this.messageText.a();
            ((TextView) value).setMovementMethod(LinkMovementMethod.getInstance());
            value = this.dateText.a();
            ((TextView) value).setText(inboxItem.createdAt);
            // unit works only as a flag here: Unit when the views were filled, null when the item
            // was missing.
            unit = Unit.a;
        } else {
            unit = null;
        }
        // close the screen when no item was passed in
        if (unit == null) {
            finish();
        }
    }
}
