/*
 * Drives a rater screen as a fixed seven-row list: intro, Pokemon data, first phrase, stat match,
 * second phrase, an action row and results. Input values arrive on the EventBus as
 * DataChangedEvent, and onDataChanged stores each one by its data type. getData then merges the
 * stored values with saved preferences into one DataLoad for this Pokemon. Each created holder is
 * kept in a map by view type and can be fetched with getHolder. registerBus must be called before
 * events are posted for them to be received, and unregisterBus detaches the adapter from the bus.
 */
package com.zenririo.pogodex.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.zenririo.pogodex.R;
import com.zenririo.pogodex.events.DataChangedEvent;
import com.zenririo.pogodex.objects.DataLoad;
import com.zenririo.pogodex.objects.Pokemon;
import com.zenririo.pogodex.viewholders.LastStepViewHolder;
import com.zenririo.pogodex.viewholders.RateMatchViewHolder;
import com.zenririo.pogodex.viewholders.RateResultViewHolder;
import com.zenririo.pogodex.viewholders.RaterDataViewHolder;
import com.zenririo.pogodex.viewholders.RaterIntroHolder;
import com.zenririo.pogodex.viewholders.RaterPhraseOneHolder;
import com.zenririo.pogodex.viewholders.RaterPhraseTwoHolder;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RaterAdapter extends RecyclerView.Adapter {

    /**
     * Codes 0 to 6 are row view types returned by getItemViewType. Codes 10 to 17 are not row
     * types but data-type keys carried by DataChangedEvent and read in onDataChanged.
     */
    public static final int TYPE_INTRO = 0;
    public static final int TYPE_POKEMON_DATA = 1;
    public static final int TYPE_PHRASE_1 = 2;
    public static final int TYPE_STAT_MATCH = 3;
    public static final int TYPE_PHRASE_2 = 4;
    public static final int TYPE_DO = 5;
    public static final int TYPE_RESULTS = 6;
    public static final int TYPE_DUST = 10;
    public static final int TYPE_TRAINER = 11;
    public static final int TYPE_CP = 12;
    public static final int TYPE_HP = 13;
    public static final int TYPE_SELECTED_PHRASE_1 = 14;
    public static final int TYPE_SELECTED_PHRASE_2 = 15;

    public static final int TYPE_MATCH_1 = 16;
    public static final int TYPE_MATCH_2 = 17;


    private Context context;
    private Pokemon pokemon;

    /**
     * Holds the latest holder created for each view type; a newly created holder of a type
     * replaces the earlier entry. The map is empty until RecyclerView creates rows.
     */
    private HashMap<Integer, RecyclerView.ViewHolder> holders;

    public RaterAdapter(Context context, Pokemon pokemon) {
        this.context = context;
        this.pokemon = pokemon;
        holders = new HashMap<>();
    }

    @Override
    public int getItemCount() {
        // Seven rows at positions 0 to 6; each maps to a distinct type, so each type occupies one
        // position.
        return 7;
    }

    @Override
    public int getItemViewType(int position) {
        int type;
        switch (position)
        {
            case 0:
                type = TYPE_INTRO;
                break;
            case 1:
                type = TYPE_POKEMON_DATA;
                break;
            case 2:
                type = TYPE_PHRASE_1;
                break;
            case 3:
                type = TYPE_STAT_MATCH;
                break;
            case 4:
                type = TYPE_PHRASE_2;
                break;
            case 5:
                type = TYPE_DO;
                break;
            case 6:
                type = TYPE_RESULTS;
                break;
            default:
                // Not reached while getItemCount stays at seven; it falls back to the base
                // adapter's type.
                type = super.getItemViewType(position);
                break;
        }
        return type;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType)
        {
            case TYPE_INTRO:
                holder =  new RaterIntroHolder(LayoutInflater.from(context).inflate(R.layout.rater_intro_layout, parent,false));
                holders.put(TYPE_INTRO, holder);
                break;
            case TYPE_POKEMON_DATA:
                holder =  new RaterDataViewHolder(context, LayoutInflater.from(context).inflate(R.layout.rater_data_layout, parent, false));
                holders.put(TYPE_POKEMON_DATA, holder);
                break;
            case TYPE_PHRASE_1:
                holder = new RaterPhraseOneHolder(context, LayoutInflater.from(context).inflate(R.layout.rater_phrase_1, parent, false));
                holders.put(TYPE_PHRASE_1, holder);
                break;
            case TYPE_STAT_MATCH:
                holder = new RateMatchViewHolder(context, LayoutInflater.from(context).inflate(R.layout.rater_match_layout, parent, false));
                holders.put(TYPE_STAT_MATCH, holder);
                break;
            case TYPE_PHRASE_2:
                holder = new RaterPhraseTwoHolder(context, LayoutInflater.from(context).inflate(R.layout.rater_phrase_2, parent, false));
                holders.put(TYPE_PHRASE_2, holder);
                break;
            case TYPE_DO:
                // The action and result holders are given this adapter, through which getData and
                // getHolder are available to them.
                holder =  new LastStepViewHolder(context, this, LayoutInflater.from(context).inflate(R.layout.rater_magic_button_layout, parent, false));
                holders.put(TYPE_DO, holder);
                break;
            case TYPE_RESULTS:
                holder = new RateResultViewHolder(context, this, LayoutInflater.from(context).inflate(R.layout.rater_results_layout, parent, false));
                holders.put(TYPE_RESULTS, holder);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (holder.getItemViewType())
        {
            case TYPE_INTRO:

                break;
        }
    }

    /**
     * Values received from the bus. Zero means "not received", so getData falls back to saved
     * preferences for any field still at 0, including one explicitly set to 0.
     */
    private int dustAmount = 0;
    private int trainerLevel = 0;
    private int cp = 0;
    private int hp = 0;
    private int phrase1;
    private int phrase2;
    private int match1;
    private int match2;

    public void registerBus(){
        // Guarded because EventBus rejects a subscriber that is registered twice; with the guards,
        // calling either method again has no effect.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void unregisterBus() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Preference keys read by getData. The dust and level keys hold indexes into string arrays, CP
     * and HP are stored as strings, and phrases and stats are stored as ints.
     */
    private String KEY_TEMP_DUST = "key_temp_dust";
    private String KEY_TEMP_LEVEL = "key_temp_level";
    private String KEY_TEMP_CP = "key_temp_cp";
    private String KEY_TEMP_HP = "key_temp_hp";
    private String KEY_TEMP_PHRASE1 = "key_temp_phrase1";
    private String KEY_TEMP_PHRASE2 = "key_temp_phrase2";
    private String KEY_TEMP_STAT1 = "key_temp_stat1";
    private String KEY_TEMP_STAT2 = "key_temp_stat2";


    public DataLoad getData() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        DataLoad load = new DataLoad();

        load.pokemon = pokemon;

        // The saved dust index picks an entry of the stardust_amount array, which is then parsed
        // as an int; with nothing saved, index 0 is used. Trainer level below works the same way
        // with the trainer_levels array.
        load.dustAmount = dustAmount != 0
                ? dustAmount :
                Integer.valueOf(context.getResources().getStringArray(R.array.stardust_amount)[prefs.getInt(KEY_TEMP_DUST, 0)]);

        load.trainerLevel = trainerLevel != 0
                ?
                trainerLevel :
                Integer.valueOf(context.getResources().getStringArray(R.array.trainer_levels)[prefs.getInt(KEY_TEMP_LEVEL, 0)]);

        // CP and HP are saved as strings and parsed, defaulting to "25" and "17" when nothing is
        // stored. A non-numeric saved string makes Integer.valueOf throw NumberFormatException.
        load.cp = cp != 0 ? cp : Integer.valueOf(prefs.getString(KEY_TEMP_CP, "25"));
        load.hp = hp != 0 ? hp : Integer.valueOf(prefs.getString(KEY_TEMP_HP, "17"));

        // Phrase and match selections end up as 0 when neither a bus value nor a saved one exists.
        load.phrase1 =  phrase1 != 0 ? phrase1 : prefs.getInt(KEY_TEMP_PHRASE1, 0);
        load.phrase2 =  phrase2 != 0 ? phrase2 : prefs.getInt(KEY_TEMP_PHRASE2, 0);

        load.match1 =  match1 != 0 ? match1 : prefs.getInt(KEY_TEMP_STAT1, 0);
        load.match2 =  match2 != 0 ? match2 : prefs.getInt(KEY_TEMP_STAT2, 0);

        return load;
    }

    /**
     * EventBus invokes this on the main thread, whatever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataChanged(DataChangedEvent event) {


        // The payload must be non-null, since toString is called on it for this debug log.
        Log.d("DATA RECEIVED", "DATA: " + event.getData().toString());

        int dataType = event.getDataType();
        switch (dataType)
        {
            case TYPE_DUST:
                // Dust, trainer level, CP and HP arrive as strings and are parsed, so "1300"
                // becomes 1300. Phrases and matches arrive as boxed integers and are unboxed by
                // the cast. An unknown data type leaves every field unchanged.
                dustAmount = Integer.valueOf((String)event.getData());
                break;
            case TYPE_TRAINER:
                trainerLevel = Integer.valueOf((String)event.getData());
                break;
            case TYPE_CP:
                cp = Integer.valueOf((String)event.getData());
                break;
            case TYPE_HP:
                hp = Integer.valueOf((String)event.getData());
                break;
            case TYPE_SELECTED_PHRASE_1:
                phrase1 = (int)event.getData();
                break;
            case TYPE_SELECTED_PHRASE_2:
                phrase2 = (int)event.getData();
                break;
            case TYPE_MATCH_1:
                match1 = (int)event.getData();
                break;
            case TYPE_MATCH_2:
                match2 = (int)event.getData();
                break;
        }
    }

    /**
     * Returns the last holder created for the given view type, or null if none has been created
     * yet.
     */
    public RecyclerView.ViewHolder getHolder(int id) {
        return holders.get(id);
    }
}
