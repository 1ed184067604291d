/*
 * Shows a purchase screen for one in-app product, whose id comes from R.string.product_id, and
 * records ownership in AppPrefs. onCreate creates the billing client with this activity passed in,
 * runs the client's connection setup inline, and wires the close and buy buttons. It then pages
 * through the owned "inapp" purchases and disables the buy button if the product is among them or
 * was already stored as purchased. a(int, List<g>), the method implemented for h, handles a
 * response code and purchase list. It stores the purchased flag, calls Appodeal.disableNetwork and
 * may move on to SetGenderActivity. Both the close button and Back return to DataMakingActivity.
 */
package com.ixrino.call.random.video.chat.livetalk;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import app.prefs.AppPrefs;

import c.b.a.a.c_2;
import c.b.a.a.d_2;
import c.b.a.a.e_2;
import c.b.a.a.f_2;
import c.b.a.a.g;
import c.b.a.a.h;

import com.android.billingclient.api.ProxyBillingActivity;
import com.appodeal.ads.Appodeal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseActivity extends AppCompatActivity implements h {
    public ImageView buyButton, closeButton;
    /**
     * Declared as the base type but cast to c_2 at every use in this class, so whatever is
     * assigned here must be a c_2.
     */
    public c.b.a.a.b_2 billingClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, which is why this
        // call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_in_app_purchase);
        this.buyButton = (ImageView) findViewById(R.id.btn_buy_from_store);
        this.closeButton = (ImageView) findViewById(R.id.iv_close);
        // Created before the connection setup and the owned-purchase query below, both of which
        // read this field.
        this.billingClient = new c_2(this, this);

        // Connect to the Play billing service
        c_2 client = (c_2) this.billingClient;
        // The setup listener ignores its response code. The buy flow and the query instead check
        // client.a() before touching the service.
        d_2 setupListener = new d_2() {
            public void a(int responseCode) {
            }
        };
        // client.a() is tested first so an already connected client is not bound twice. Otherwise
        // the state field client.a picks the case: 1 means a connection is in progress, 3 a closed
        // client, and any other value starts a new connection.
        if (client.a()) {
            c.b.a.b.a_2.b("BillingClient", "Service connection is valid. No need to re-initialize.");
        } else {
            int clientState = client.a;
            if (clientState == 1) {
                c.b.a.b.a_2.c("BillingClient", "Client is already in the process of connecting to billing service.");
            } else if (clientState == 3) {
                c.b.a.b.a_2.c("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
            } else {
                // Marks the client as connecting before anything is registered or bound. Each
                // failure path below sets it back to 0, so a later setup can try again.
                client.a = 1;
                c.b.a.a.a_2 broadcastManager = client.b;
                c.b.a.a.a_2.b_2 purchasesReceiver = broadcastManager.b;
                Context managerContext = broadcastManager.a;
                IntentFilter purchasesFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                // The receiver's b flag keeps the same receiver from being registered twice.
                if (!purchasesReceiver.b) {
                    managerContext.registerReceiver(broadcastManager.b, purchasesFilter);
                    purchasesReceiver.b = true;
                }
                IntentFilter proxyFilter = new IntentFilter("proxy_activity_response_intent_action");
                f_2.a(client.c_4).a(client.i, proxyFilter);
                c.b.a.b.a_2.b("BillingClient", "Starting in-app billing setup.");
                // The connection object is stored in client.e before binding, because that same
                // object is passed to bindService below.
                client.e = client.new b_2(setupListener, null);
                Intent serviceIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                serviceIntent.setPackage("com.android.vending");
                // Resolves the implicit bind action, limited to the com.android.vending package,
                // to concrete services. Only the first match is used.
                List<ResolveInfo> services = client.c_4.getPackageManager().queryIntentServices(serviceIntent, 0);
                if (services != null && !services.isEmpty()) {
                    ResolveInfo resolveInfo = services.get(0);
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = resolveInfo.serviceInfo.name;
                        // The resolved service must belong to com.android.vending and have a name.
                        // Otherwise binding is skipped and the state returns to 0.
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName component = new ComponentName(packageName, serviceName);
                            Intent explicitIntent = new Intent(serviceIntent);
                            explicitIntent.setComponent(component);
                            explicitIntent.putExtra("libraryVersion", "1.1");
                            // The flag value 1 is Context.BIND_AUTO_CREATE. A false result means
                            // the system refused the bind.
                            if (client.c_4.bindService(explicitIntent, client.e, 1)) {
                                c.b.a.b.a_2.b("BillingClient", "Service was bonded successfully.");
                            } else {
                                c.b.a.b.a_2.c("BillingClient", "Connection to Billing service is blocked.");
                                client.a = 0;
                                c.b.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
                            }
                        } else {
                            c.b.a.b.a_2.c("BillingClient", "The device doesn't have valid Play Store.");
                            client.a = 0;
                            c.b.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
                        }
                    } else {
                        client.a = 0;
                        c.b.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
                    }
                } else {
                    client.a = 0;
                    c.b.a.b.a_2.b("BillingClient", "Billing service unavailable on device.");
                }
            }
        }

        // Finishes after starting DataMakingActivity so this screen is not kept on the back stack.
        this.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent allScrollActivity = new Intent(InAppPurchaseActivity.this.getApplicationContext(), DataMakingActivity.class);
                InAppPurchaseActivity.this.startActivity(allScrollActivity);
                InAppPurchaseActivity.this.finish();
            }
        });

        this.buyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The parameters describe a one-time inapp purchase with no old SKU, no d, e false
                // and f zero. As a result, replacesOldSku and hasExtraParams below both come out
                // false.
                String productId = InAppPurchaseActivity.this.getResources().getString(R.string.product_id);
                e_2 flowParams = new e_2();
                flowParams.a = productId;
                flowParams.b = "inapp";
                flowParams.c = null;
                flowParams.d = null;
                flowParams.e = false;
                flowParams.f = 0;
                InAppPurchaseActivity activity = InAppPurchaseActivity.this;
                c_2 client = (c_2) activity.billingClient;
                // Without a live connection the flow reports -1 through client.a(int) and stops.
                // The checks then run in order: a null SKU or type gives 5, and an unsupported
                // subscription feature gives -2.
                if (!client.a()) {
                    client.a(-1);
                } else {
                    String skuType = flowParams.b;
                    String sku = flowParams.a;
                    if (sku == null) {
                        c.b.a.b.a_2.c("BillingClient", "Please fix the input params. SKU can't be null.");
                        client.a(5);
                    } else if (skuType == null) {
                        c.b.a.b.a_2.c("BillingClient", "Please fix the input params. SkuType can't be null.");
                        client.a(5);
                    } else if (skuType.equals("subs") && !client.f) {
                        c.b.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions.");
                        client.a(-2);
                    } else {
                        boolean replacesOldSku = flowParams.c != null;
                        // This is true when e is set, d is non-null or f is non-zero. It is also
                        // refused with -2 unless client.h is set.
                        boolean hasExtraParams = flowParams.e || flowParams.d != null || flowParams.f != 0;
                        if (replacesOldSku && !client.g) {
                            c.b.a.b.a_2.c("BillingClient", "Current client doesn't support subscriptions update.");
                            client.a(-2);
                        } else if (hasExtraParams && !client.h) {
                            c.b.a.b.a_2.c("BillingClient",
                                    "Current client doesn't support extra params for buy intent.");
                            client.a(-2);
                        } else {
                            try {
                                c.b.a.b.a_2.b("BillingClient",
                                        "Constructing buy intent for " + sku + ", item type: " + skuType);
                                Bundle buyBundle;
                                // client.h selects the service call. When h is set, an extras
                                // bundle is sent with API version 7 if flowParams.a() is true and
                                // 6 otherwise. When h is not set, a replacement uses version 5
                                // with type subs, and a plain purchase uses version 3.
                                if (client.h) {
                                    Bundle extraParams = client.a(flowParams);
                                    extraParams.putString("libraryVersion", "1.1");
                                    int apiVersion = flowParams.a() ? 7 : 6;
                                    buyBundle = client.d.a(apiVersion, client.c_4.getPackageName(), sku, skuType, null, extraParams);
                                } else if (replacesOldSku) {
                                    buyBundle = client.d.a(5, client.c_4.getPackageName(), Arrays.asList(new String[]{flowParams.c}), sku,
                                            "subs", null);
                                } else {
                                    buyBundle = client.d.a(3, client.c_4.getPackageName(), sku, skuType, (String) null);
                                }
                                // Only code 0 opens the purchase screen. Any other code is passed
                                // to client.a(int) instead.
                                int responseCode = c.b.a.b.a_2.a(buyBundle, "BillingClient");
                                if (responseCode != 0) {
                                    c.b.a.b.a_2.c("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                    client.a(responseCode);
                                } else {
                                    // The PendingIntent stored under BUY_INTENT is handed to
                                    // ProxyBillingActivity instead of being launched directly from
                                    // here.
                                    Intent intent = new Intent(activity, ProxyBillingActivity.class);
                                    intent.putExtra("BUY_INTENT", (PendingIntent) buyBundle.getParcelable("BUY_INTENT"));
                                    activity.startActivity(intent);
                                }
                            } catch (RemoteException exception) {
                                c.b.a.b.a_2.c("BillingClient",
                                        "RemoteException while launching launching replace subscriptions flow: ; for sku: "
                                        + sku + "; try to reconnect");
                                client.a(-1);
                            }
                        }
                    }
                }
            }
        });

        // Query the in-app purchases the user already owns
        c_2 queryClient = (c_2) this.billingClient;
        // Starts null so the first request asks for the first page. Each later request passes the
        // token from the previous bundle.
        String continuationToken = null;
        g.a_2 purchasesResult;
        // Each failure assigns purchasesResult and breaks out of this labelled block, so the code
        // after it always has a result. That result is -1 for no connection or a RemoteException,
        // 6 for malformed data, the service's own non-zero code, or 0 with the collected list.
        query: {
            if (!queryClient.a()) {
                purchasesResult = new g.a_2(-1, null);
            } else if (!TextUtils.isEmpty("inapp")) {
                c.b.a.b.a_2.b("BillingClient",
                        new StringBuilder().append("Querying owned items, item type: ").append("inapp")
                        .append("; history: ").append(false).toString());
                List<g> ownedList = new ArrayList<>();
                // Requests one page per pass until a bundle holds an empty or missing continuation
                // token. For example, a first page carrying a token and a second page without one
                // gives two calls and one combined list.
                do {
                    Bundle ownedBundle;
                    try {
                        ownedBundle = queryClient.d.a(3, queryClient.c_4.getPackageName(), "inapp", continuationToken);
                    } catch (RemoteException exception) {
                        c.b.a.b.a_2.c("BillingClient",
                                "Got exception trying to get purchases: " + exception + "; try to reconnect");
                        purchasesResult = new g.a_2(-1, null);
                        break query;
                    }
                    if (ownedBundle == null) {
                        purchasesResult = c.b.b.a.a_2.a("BillingClient", "queryPurchases got null owned items list", 6, null);
                        break query;
                    }
                    int responseCode = c.b.a.b.a_2.a(ownedBundle, "BillingClient");
                    if (responseCode != 0) {
                        c.b.a.b.a_2.c("BillingClient", "getPurchases() failed. Response code: " + responseCode);
                        purchasesResult = new g.a_2(responseCode, null);
                        break query;
                    }
                    // All three lists must be present and non-null before any of them is read by
                    // index.
                    if (!ownedBundle.containsKey("INAPP_PURCHASE_ITEM_LIST")
                            || !ownedBundle.containsKey("INAPP_PURCHASE_DATA_LIST")
                            || !ownedBundle.containsKey("INAPP_DATA_SIGNATURE_LIST")) {
                        purchasesResult = c.b.b.a.a_2.a("BillingClient",
                                "Bundle returned from getPurchases() doesn't contain required fields.", 6, null);
                        break query;
                    }
                    ArrayList<String> skuList = ownedBundle.getStringArrayList("INAPP_PURCHASE_ITEM_LIST");
                    ArrayList<String> purchaseDataList = ownedBundle.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
                    ArrayList<String> signatureList = ownedBundle.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
                    if (skuList == null) {
                        purchasesResult = c.b.b.a.a_2.a("BillingClient",
                                "Bundle returned from getPurchases() contains null SKUs list.", 6, null);
                        break query;
                    }
                    if (purchaseDataList == null) {
                        purchasesResult = c.b.b.a.a_2.a("BillingClient",
                                "Bundle returned from getPurchases() contains null purchases list.", 6, null);
                        break query;
                    }
                    if (signatureList == null) {
                        purchasesResult = c.b.b.a.a_2.a("BillingClient",
                                "Bundle returned from getPurchases() contains null signatures list.", 6, null);
                        break query;
                    }
                    // Iterates over the purchase data list and pairs each entry with the SKU and
                    // signature at the same index.
                    for (int index = 0; index < purchaseDataList.size(); index++) {
                        String purchaseData = purchaseDataList.get(index);
                        String signature = signatureList.get(index);
                        c.b.a.b.a_2.b("BillingClient", "Sku is owned: " + skuList.get(index));
                        g ownedPurchase;
                        try {
                            // A purchase that fails to parse as JSON ends the whole query with
                            // code 6. Purchases already collected from earlier pages are dropped.
                            ownedPurchase = new g(purchaseData, signature);
                        } catch (JSONException exception) {
                            c.b.a.b.a_2.c("BillingClient", "Got an exception trying to decode the purchase: " + exception);
                            purchasesResult = new g.a_2(6, null);
                            break query;
                        }
                        JSONObject purchaseJson = ownedPurchase.c_4;
                        // Reads the token key, falling back to purchaseToken. An empty token is
                        // only logged, and the purchase is still added.
                        if (TextUtils.isEmpty(purchaseJson.optString("token", purchaseJson.optString("purchaseToken")))) {
                            c.b.a.b.a_2.c("BillingClient", "BUG: empty/null token!");
                        }
                        ownedList.add(ownedPurchase);
                    }
                    continuationToken = ownedBundle.getString("INAPP_CONTINUATION_TOKEN");
                    c.b.a.b.a_2.b("BillingClient", "Continuation token: " + continuationToken);
                } while (!TextUtils.isEmpty(continuationToken));
                purchasesResult = new g.a_2(0, ownedList);
            } else {
                purchasesResult = c.b.b.a.a_2.a("BillingClient", "Please provide a valid SKU type.", 5, null);
            }
        }
        // Only a non-empty list is scanned. Every failure leaves the list null, so ownership then
        // depends on the stored preference checked below.
        List<g> ownedPurchases = purchasesResult.a;
        if (ownedPurchases != null && !ownedPurchases.isEmpty()) {
            for (g purchase : ownedPurchases) {
                // A productId match stores the purchased flag and disables buying. Owned products
                // with other ids are ignored.
                if (purchase.c_4.optString("productId").equals(getResources().getString(R.string.product_id))) {
                    AppPrefs.setPurchased(getApplicationContext(), Boolean.valueOf(true));
                    Appodeal.disableNetwork(this, "network_name", 7);
                    this.buyButton.setEnabled(false);
                }
            }
        }
        // Runs after the query so that a flag stored earlier still disables the button when the
        // query fails or returns nothing.
        if (Boolean.valueOf(AppPrefs.isPurchased(getApplicationContext())).booleanValue()) {
            this.buyButton.setEnabled(false);
        }
    }

    /**
     * With code 0 and a non-null list, each purchase whose a() equals the product id triggers
     * these steps: the flag is stored, Appodeal.disableNetwork is called, SetGenderActivity is
     * started and this activity finishes. Code 7 alone takes the second branch, which stores the
     * same flag and disables the button without leaving. Any other code, including 1, changes
     * nothing.
     */
    @Override
    public void a(int responseCode, List<g> purchases) {
        if (responseCode == 0 && purchases != null) {
            for (g purchase : purchases) {
                if (purchase.a().equals(getResources().getString(R.string.product_id))) {
                    AppPrefs.setPurchased(getApplicationContext(), Boolean.valueOf(true));
                    Appodeal.disableNetwork(this, "network_name", 7);
                    startActivity(new Intent(getApplicationContext(), SetGenderActivity.class));
                    finish();
                    this.buyButton.setEnabled(false);
                }
            }
        } else if (responseCode != 1 && responseCode == 7) {
            AppPrefs.setPurchased(getApplicationContext(), Boolean.valueOf(true));
            Appodeal.disableNetwork(this, "network_name", 7);
            this.buyButton.setEnabled(false);
        }
    }

    /**
     * Back behaves like the close button and goes to DataMakingActivity instead of simply closing
     * this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), DataMakingActivity.class));
        finish();
    }
}
