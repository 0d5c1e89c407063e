/*
 * Shows one item's name, brand and price, read as string extras from the Intent that started this
 * screen and written directly into three TextViews.
 */
package com.lorvotro.rashedy;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class ItemDetails extends AppCompatActivity {

    public String itemName;
    public String brand;
    public String price;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_item_details);

        // استقبال البيانات من Intent
        Intent intent = getIntent();
        // These keys must match the ones the caller used; an extra that was never put under a key
        // comes back as null.
        itemName = intent.getStringExtra("itemName");
        brand = intent.getStringExtra("brand");
        price = intent.getStringExtra("price");

        // عرض البيانات في TextViews
        TextView name = findViewById(R.id.tv_item_name);
        TextView brandName = findViewById(R.id.tv_brand);
        TextView priceName = findViewById(R.id.tv_price);

        name.setText(itemName);
        brandName.setText(brand);
        priceName.setText(price);
    }
}
