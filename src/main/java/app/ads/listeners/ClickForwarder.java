/*
 * Forwards clicks on a view to the click listener held by a PageInfo model and does nothing when
 * the model holds none.
 */
package app.ads.listeners;

import android.view.View;

import app.ui.host.model.PageInfo;

import app.crypto.base64.Base64KeyDecoder;

import java.util.Objects;

public final class ClickForwarder implements View.OnClickListener
{
   public final PageInfo binding;

   public ClickForwarder(PageInfo binding)
   {
      this.binding = binding;
   }

   @Override
   public final void onClick(View v)
   {
      // A null model fails here with a NullPointerException whose message comes from
      // Base64KeyDecoder, before any listener is looked up.
      Objects.requireNonNull(binding, Base64KeyDecoder.decryptBase64(new byte[]
              {65, 87, 85, 69, 99, 66, 69, 61, 10}, 37));
      // forward the click to the listener set on the model, if any
      if (binding.getClickListener() != null)
      {
         binding.getClickListener().onClick(v);
      }
   }
}
