/*
 * List adapter for language names that shows an index letter above the first row of each starting
 * letter. getView reuses row views through a LanguageViewHolder stored as the row tag, and asks
 * getPositionForLetter whether the row is the first with its letter.
 */
package com.quasato.github.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quasato.github.R;

import java.util.List;

public class LanguageAdapter extends BaseAdapter {

    private List<String> languages;
    private Context context;

    public LanguageAdapter(Context context, List<String> languages) {
        this.context = context;
        this.languages = languages;
    }

    /**
     * Linear scan for the first language whose upper-cased first character equals letter, or -1 if
     * none; every entry must be non-empty. For ["c", "C#", "Java"] and 'C' it returns 0.
     */
    public int getPositionForLetter(int letter) {
        int result = -1;

        for (int i = 0; i < languages.size(); i++) {
            if (letter == languages.get(i).toUpperCase().charAt(0)) {
                result = i;
                break;
            }
        }
        return result;
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    @Override
    public Object getItem(int position) {
        return languages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LanguageViewHolder holder = null;
        String language = languages.get(position);

        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // attached as the tag.
        if (convertView == null) {
            holder = new LanguageViewHolder(this);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_language, null);

            holder.letterText = (TextView) convertView.findViewById(R.id.text_letter);
            holder.nameText = (TextView) convertView.findViewById(R.id.text_name);

            convertView.setTag(holder);
        } else {
            holder = (LanguageViewHolder) convertView.getTag();
        }

        // With ["c", "C#"], row 0 shows header "c" in its original case and row 1 hides it, so
        // rows sharing a letter must be adjacent for the header to head them.
        if (position == getPositionForLetter(Character.toUpperCase(language.charAt(0)))) {
            holder.letterText.setVisibility(View.VISIBLE);
            holder.letterText.setText(language.charAt(0) + "");

            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.letterText.getLayoutParams();
            params.topMargin = context.getResources().getDimensionPixelOffset(R.dimen.dimen_10);

        } else {
            holder.letterText.setVisibility(View.GONE);
        }

        holder.nameText.setText(language);

        return convertView;
    }
}
