/*
 * Builds a lookup table that maps Indian dialling-code strings to a place label ending in a hyphen
 * and a number. The single method creates a new sorted map on each call, fills it with fixed
 * entries and returns it. The class keeps no fields, so callers share no state and need no
 * particular order of calls. Keys come in two lengths, three digits and four digits, and the map
 * orders them as text rather than by numeric value.
 */
package com.Jalsatix;

import java.util.Map;
import java.util.TreeMap;

/**
 * Holds no instance state, so any instance returns an equal table and instances are
 * interchangeable.
 */
public class IndiaData6 {
	/**
	 * Each call allocates and fills a new map, so a caller that adds to or removes from the result
	 * does not change what later calls return. Lookups on the result cost logarithmic time in the
	 * roughly three hundred entries. A key that is absent yields null from get. A null key throws
	 * NullPointerException, because the TreeMap uses natural String ordering.
	 */
	public Map<String,String> IndiaAreaCodes(){
		// TreeMap keeps keys in String order, not in insertion order, so iteration ignores the
		// order of the put calls below. Comparison is character by character. For example, "612"
		// against "6111" differs at the third character, and '2' is greater than '1', so "612"
		// sorts after "6111". It also sorts before "6132". Mixed-length codes therefore interleave
		// rather than grouping by length.
		Map<String,String> AreaCode = new TreeMap<String,String>();
		// Three-digit keys come first in the source. In this table none of them is a prefix of any
		// four-digit key. For example, "631" has no "631x" partner, and "6331" begins with "633".
		// A prefix match against a dialled number can therefore hit keys of only one length.
		AreaCode.put("612","Patna-5");
		AreaCode.put("621","Muzaffarpur-5");
		AreaCode.put("631","Gaya-5");
		AreaCode.put("641","Bhagalpur-5");
		AreaCode.put("651","Ranchi-13");
		AreaCode.put("657","Jamshedpur-13");
		AreaCode.put("661","Rourkela-23");
		AreaCode.put("663","Sambalpur-23");
		AreaCode.put("671","Cuttack-23");
		AreaCode.put("674","Bhubneshwar-23");
		// "680" sorts before "6810" because its third character '0' is less than '1'. This is why
		// it is listed last here but still lands ahead of the four-digit 68xx codes in iteration.
		AreaCode.put("680","Berhampur-23");
		
		// Four-digit keys follow. If a key passed to put were already present, the later value
		// would replace the earlier one, since put keeps the last value given for a key. Each key
		// here is written once, so no entry is overwritten.
		AreaCode.put("6111","Hilsa-5");
		AreaCode.put("6112","Biharsharif-5");
		AreaCode.put("6114","Jahanabad-5");
		AreaCode.put("6115","Danapur-5");
		AreaCode.put("6132","Barh-5");
		AreaCode.put("6135","Bikram-5");
		AreaCode.put("6150","Hathua-5");
		AreaCode.put("6151","Sidhawalia-5");
		AreaCode.put("6152","Chapara-5");
		AreaCode.put("6153","Maharajganj-5");
		AreaCode.put("6154","Siwan-5");
		AreaCode.put("6155","Ekma-5");
		AreaCode.put("6156","Gopalganj-5");
		AreaCode.put("6157","Mairwa-5");
		AreaCode.put("6158","Sonepur-5");
		AreaCode.put("6159","Masrakh-5");
		AreaCode.put("6180","Adhaura-5");
		AreaCode.put("6181","Piro-5");
		AreaCode.put("6182","Arrah-5");
		AreaCode.put("6183","Buxer-5");
		AreaCode.put("6184","Sasaram-5");
		AreaCode.put("6185","Bikramganj-5");
		AreaCode.put("6186","Aurangabad-5");
		AreaCode.put("6187","Mohania-5");
		AreaCode.put("6188","Rohtas-5");
		AreaCode.put("6189","Bhabhua-5");
		AreaCode.put("6222","Sheohar-5");
		AreaCode.put("6223","Motipur-5");
		AreaCode.put("6224","Hajipur-5");
		AreaCode.put("6226","Sitamarhi-5");
		AreaCode.put("6227","Mahua-5");
		AreaCode.put("6228","Pupri-5");
		AreaCode.put("6229","Bidupur-5");
		AreaCode.put("6242","Benipur-5");
		AreaCode.put("6243","Begusarai-5");
		AreaCode.put("6244","Khagaria-5");
		AreaCode.put("6245","Gogri-5");
		AreaCode.put("6246","Jainagar-5");
		AreaCode.put("6247","Singhwara-5");
		AreaCode.put("6250","Dhaka-5");
		AreaCode.put("6251","Bagaha-5");
		AreaCode.put("6252","Motihari-5");
		AreaCode.put("6253","Narkatiaganj-5");
		AreaCode.put("6254","Bettiah-5");
		AreaCode.put("6255","Raxaul-5");
		AreaCode.put("6256","Ramnagar-5");
		AreaCode.put("6257","Barachakia-5");
		AreaCode.put("6258","Areraj-5");
		AreaCode.put("6259","Pakridayal-5");
		AreaCode.put("6271","Benipatti-5");
		AreaCode.put("6272","Darbhanga-5");
		AreaCode.put("6273","Jhanjharpur-5");
		AreaCode.put("6274","Samastipur-5");
		AreaCode.put("6275","Rosera-5");
		AreaCode.put("6276","Madhubani-5");
		AreaCode.put("6277","Phulparas-5");
		AreaCode.put("6278","Dalsinghsarai-5");
		AreaCode.put("6279","Barauni-5");
		AreaCode.put("6322","Wazirganj-5");
		AreaCode.put("6323","Dumraon-5");
		AreaCode.put("6324","Nawada-5");
		AreaCode.put("6325","Pakribarwan-5");
		AreaCode.put("6326","Sherghati-5");
		AreaCode.put("6327","Rafiganj-5");
		AreaCode.put("6328","Daudnagar-5");
		AreaCode.put("6331","Imamganj-5");
		AreaCode.put("6332","Nabinagar-5");
		AreaCode.put("6336","Rajauli-5");
		AreaCode.put("6337","Arwal-5");
		AreaCode.put("6341","Seikhpura-5");
		// Labels may contain periods and spaces, as here and in "Maheshpur Raj-13". Splitting a
		// value at its last hyphen, rather than at the first non-letter, keeps the place name
		// intact.
		AreaCode.put("6342","H.Kharagpur-5");
		AreaCode.put("6344","Monghyr-5");
		AreaCode.put("6345","Jamui-5");
		AreaCode.put("6346","Lakhisarai-5");
		AreaCode.put("6347","Chakai-5");
		AreaCode.put("6348","Mallehpur-5");
		AreaCode.put("6349","Jhajha-5");
		AreaCode.put("6420","Amarpur-5");
		AreaCode.put("6421","Naugachia-5");
		// The number after the hyphen is part of the value string, not a separate field, and it
		// changes within a run of neighbouring codes. Here "-13" sits between "-5" entries. A
		// caller that needs this number must split it out of the label and cannot infer it from
		// the key range.
		AreaCode.put("6422","Godda-13");
		AreaCode.put("6423","Maheshpur Raj-13");
		AreaCode.put("6424","Banka-5");
		AreaCode.put("6425","Katoria-5");
		AreaCode.put("6426","Rajmahal-13");
		AreaCode.put("6427","Kathikund-13");
		AreaCode.put("6428","Nala-13");
		AreaCode.put("6429","Kahalgaon-5");
		AreaCode.put("6431","Jharmundi-13");
		AreaCode.put("6432","Deoghar-13");
		AreaCode.put("6433","Jamtara-13");
		AreaCode.put("6434","Dumka-13");
		AreaCode.put("6435","Pakur-13");
		AreaCode.put("6436","Sahibganj-13");
		AreaCode.put("6437","Mahagama-13");
		AreaCode.put("6438","Madhupur-13");
		AreaCode.put("6451","Barosi-5");
		AreaCode.put("6452","Katihar-5");
		AreaCode.put("6453","Araria-5");
		AreaCode.put("6454","Purena-5");
		AreaCode.put("6455","Forbesganj-5");
		AreaCode.put("6457","Korha-5");
		AreaCode.put("6459","Thakurganj-5");
		AreaCode.put("6461","Raniganj-5");
		AreaCode.put("6462","Dhamdaha-5");
		AreaCode.put("6466","Kishanganj-5");
		AreaCode.put("6467","Banmankhi-5");
		AreaCode.put("6471","Birpur-5");
		AreaCode.put("6473","Supaul-5");
		AreaCode.put("6475","S.bakhtiarpur-5");
		AreaCode.put("6476","Madhepura-5");
		AreaCode.put("6477","Triveniganj-5");
		AreaCode.put("6478","Saharsa-5");
		AreaCode.put("6479","Udakishanganj-5");
		// Block of codes whose labels all end in "-13", running from 6522 up to 6597 with gaps. A
		// code missing from a gap, such as "6537", returns null instead of falling back to a
		// nearby entry.
		AreaCode.put("6522","Muri-13");
		AreaCode.put("6523","Ghaghra-13");
		AreaCode.put("6524","Gumla-13");
		AreaCode.put("6525","Simdega-13");
		AreaCode.put("6526","Lohardaga-13");
		AreaCode.put("6527","Kolebira-13");
		AreaCode.put("6528","Khunti-13");
		AreaCode.put("6529","Itki-13");
		AreaCode.put("6530","Bundu-13");
		AreaCode.put("6531","Mandar-13");
		AreaCode.put("6532","Giridih-13");
		AreaCode.put("6533","Basia-13");
		AreaCode.put("6534","Jhumaritalaiya-13");
		AreaCode.put("6535","Chainpur-13");
		AreaCode.put("6536","Palkot-13");
		AreaCode.put("6538","Torpa-13");
		AreaCode.put("6539","Bolwa-13");
		AreaCode.put("6540","Govindpur-13");
		AreaCode.put("6541","Chatra-13");
		AreaCode.put("6542","Bokaro-13");
		AreaCode.put("6543","Barhi-13");
		AreaCode.put("6544","Gomia-13");
		AreaCode.put("6545","Mandu-13");
		AreaCode.put("6546","Hazaribagh-13");
		AreaCode.put("6547","Chavparan-13");
		AreaCode.put("6548","Ichak-13");
		AreaCode.put("6549","Bermo-13");
		AreaCode.put("6550","Hunterganj-13");
		AreaCode.put("6551","Barkagaon-13");
		AreaCode.put("6553","Ramgarh-13");
		AreaCode.put("6554","Rajdhanwar-13");
		AreaCode.put("6556","Tisri-13");
		AreaCode.put("6557","Bagodar-13");
		AreaCode.put("6558","Dumri-13");
		AreaCode.put("6559","Simaria-13");
		AreaCode.put("6560","Patan-13");
		AreaCode.put("6561","Garhwa-13");
		AreaCode.put("6562","Daltonganj-13");
		AreaCode.put("6563","Bhawanathpur-13");
		AreaCode.put("6564","Nagarutatri-13");
		AreaCode.put("6565","Latehar-13");
		AreaCode.put("6566","Japla-13");
		AreaCode.put("6567","Barwadih-13");
		AreaCode.put("6568","Balumath-13");
		AreaCode.put("6569","Garu-13");
		AreaCode.put("6581","Bhandaria-13");
		AreaCode.put("6582","Chaibasa-13");
		AreaCode.put("6583","Kharsawa-13");
		AreaCode.put("6584","Bishrampur-13");
		AreaCode.put("6585","Ghatsila-13");
		// The same label "Chainpur-13" is also stored under "6535". Values are not unique, so
		// reversing the map from label to code would lose one of the two keys.
		AreaCode.put("6586","Chainpur-13");
		AreaCode.put("6587","Chakardharpur-13");
		AreaCode.put("6588","Jagarnathpur-13");
		AreaCode.put("6589","Jhinkpani-13");
		AreaCode.put("6591","Chandil-13");
		AreaCode.put("6593","Manoharpur-13");
		AreaCode.put("6594","Baharagora-13");
		AreaCode.put("6596","Noamundi-13");
		AreaCode.put("6597","Saraikela-13");
		AreaCode.put("6621","Hemgiri-23");
		AreaCode.put("6622","Sundergarh-23");
		AreaCode.put("6624","Rajgangpur-23");
		AreaCode.put("6625","Lahunipara-23");
		AreaCode.put("6626","Banaigarh-23");
		AreaCode.put("6640","Bagdihi-23");
		AreaCode.put("6641","Deodgarh-23");
		AreaCode.put("6642","Kuchinda-23");
		AreaCode.put("6643","Barkot-23");
		AreaCode.put("6644","Rairakhol-23");
		AreaCode.put("6645","Jharsuguda-23");
		AreaCode.put("6646","Bargarh-23");
		AreaCode.put("6647","Naktideul-23");
		AreaCode.put("6648","Patnagarh-23");
		AreaCode.put("6649","Jamankira-23");
		AreaCode.put("6651","Birmaharajpur-23");
		AreaCode.put("6652","Balangir-23");
		AreaCode.put("6653","Dunguripali-23");
		AreaCode.put("6654","Sonapur-23");
		AreaCode.put("6655","Titlagarh-23");
		AreaCode.put("6657","Kantabhanji-23");
		AreaCode.put("6670","Bhawanipatna-23");
		AreaCode.put("6671","Rajkhariar-23");
		AreaCode.put("6672","Dharamgarh-23");
		AreaCode.put("6673","Jayapatna-23");
		AreaCode.put("6675","T. Rampur-23");
		AreaCode.put("6676","M. Rampur-23");
		AreaCode.put("6677","Narlaroad-23");
		AreaCode.put("6678","Nowparatan-23");
		AreaCode.put("6679","Komana-23");
		AreaCode.put("6681","Jujumura-23");
		AreaCode.put("6682","Attabira-23");
		AreaCode.put("6683","Padampur-23");
		AreaCode.put("6684","Paikamal-23");
		AreaCode.put("6685","Sohela-23");
		AreaCode.put("6721","Narsinghpur-23");
		AreaCode.put("6722","Pardip-23");
		AreaCode.put("6723","Athgarh-23");
		AreaCode.put("6724","Jagatsinghpur-23");
		AreaCode.put("6725","Dhanmandal-23");
		// Labels keep the spacing and letter case exactly as written, for example "Jajpur road-23"
		// next to "Jajpur town-23". Any comparison against user text must account for case and
		// spaces.
		AreaCode.put("6726","Jajpur road-23");
		AreaCode.put("6727","Kendrapara-23");
		AreaCode.put("6728","Jajpur town-23");
		AreaCode.put("6729","Pattamundai-23");
		AreaCode.put("6731","Anandapur-23");
		AreaCode.put("6732","Hindol-23");
		AreaCode.put("6733","Ghatgaon-23");
		AreaCode.put("6735","Telkoi-23");
		AreaCode.put("6752","Puri-23");
		AreaCode.put("6753","Nayagarh-23");
		AreaCode.put("6755","Khurda-23");
		AreaCode.put("6756","Balugaon-23");
		AreaCode.put("6757","Daspalla-23");
		AreaCode.put("6758","Nimapara-23");
		AreaCode.put("6760","Talcher-23");
		AreaCode.put("6761","Chhendipada-23");
		AreaCode.put("6762","Dhenkanal-23");
		AreaCode.put("6763","Athmallik-23");
		AreaCode.put("6764","Anugul-23");
		AreaCode.put("6765","Palla hara-23");
		AreaCode.put("6766","Keonjhar-23");
		AreaCode.put("6767","Barbil-23");
		AreaCode.put("6768","Parajang-23");
		AreaCode.put("6769","Kamakhyanagar-23");
		AreaCode.put("6781","Basta-23");
		AreaCode.put("6782","Balasore-23");
		AreaCode.put("6784","Bhadrak-23");
		AreaCode.put("6786","Chandbali-23");
		AreaCode.put("6788","Soro-23");
		AreaCode.put("6791","Bangiriposi-23");
		AreaCode.put("6792","Baripada-23");
		AreaCode.put("6793","Betanati-23");
		AreaCode.put("6794","Rairangpur-23");
		AreaCode.put("6795","Udala-23");
		AreaCode.put("6796","Karanjia-23");
		AreaCode.put("6797","Jashipur-23");
		// The 68xx codes run on to the end of the table. A map ordered by String sorts "6810"
		// through "6869" after every shorter key that starts "67" or lower. The three-digit "680"
		// sorts just before "6810".
		AreaCode.put("6810","Khalikote-23");
		AreaCode.put("6811","Chhatrapur-23");
		AreaCode.put("6814","Digapahandi-23");
		AreaCode.put("6815","Parlakhemundi-23");
		AreaCode.put("6816","Mohana-23");
		AreaCode.put("6817","R. udayigiri-23");
		AreaCode.put("6818","Buguda-23");
		AreaCode.put("6819","Surada-23");
		AreaCode.put("6821","Bhanjanagar-23");
		AreaCode.put("6822","Aska-23");
		AreaCode.put("6840","Tumudibandha-23");
		AreaCode.put("6841","Boudh-23");
		AreaCode.put("6842","Phulbani-23");
		AreaCode.put("6843","Puruna katak-23");
		AreaCode.put("6844","Kantamal-23");
		AreaCode.put("6845","Phiringia-23");
		AreaCode.put("6846","Baliguda-23");
		AreaCode.put("6847","G. udayagiri-23");
		AreaCode.put("6848","Kotagarh-23");
		AreaCode.put("6849","Daringbadi-23");
		AreaCode.put("6850","Kalimela-23");
		AreaCode.put("6852","Koraput-23");
		AreaCode.put("6853","Sunabeda-23");
		AreaCode.put("6854","Jeypur-23");
		AreaCode.put("6855","Laxmipur-23");
		AreaCode.put("6856","Rayagada-23");
		AreaCode.put("6857","Gunupur-23");
		AreaCode.put("6858","Nowrangapur-23");
		AreaCode.put("6859","Motu-23");
		AreaCode.put("6860","Boriguma-23");
		AreaCode.put("6861","Malkangiri-23");
		AreaCode.put("6862","Gudari-23");
		AreaCode.put("6863","Bisam Cuttack-23");
		AreaCode.put("6864","Mathili-23");
		AreaCode.put("6865","Kashipur-23");
		AreaCode.put("6866","Umerkote-23");
		AreaCode.put("6867","Jharigan-23");
		AreaCode.put("6868","Nandapur-23");
		AreaCode.put("6869","Papadhandi-23");
		
		// Returns the filled map directly as a mutable TreeMap behind the Map interface. Callers
		// that depend on sorted order are relying on this implementation choice, because the
		// declared return type does not promise an ordering.
		return AreaCode;
	}

}
