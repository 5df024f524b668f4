-- ModernZhDict dictionary data. Build: sqlite3 hanzi_dict.db < hanzi_dict.sql
-- pinyin / pinyinqushengdiao: readings joined by the full-width comma "，".
-- bishun digits: 1 横 一, 2 竖 丨, 3 撇 丿, 4 点 丶, 5 折 乛.
-- Missing text is '' (never NULL).

BEGIN TRANSACTION;

CREATE TABLE hanzi (
    id INTEGER PRIMARY KEY,
    zi1 TEXT NOT NULL DEFAULT '',
    zi2 TEXT NOT NULL DEFAULT '',
    iszi1std TEXT NOT NULL DEFAULT '1',
    iszi2std TEXT NOT NULL DEFAULT '1',
    pinyin TEXT NOT NULL DEFAULT '',
    pinyinqushengdiao TEXT NOT NULL DEFAULT '',
    bushou TEXT NOT NULL DEFAULT '',
    buwaibihua INTEGER NOT NULL DEFAULT 0,
    zongbihua INTEGER NOT NULL DEFAULT 0,
    bishun TEXT NOT NULL DEFAULT '',
    wubi86 TEXT NOT NULL DEFAULT '',
    cangjie TEXT NOT NULL DEFAULT '',
    jiegou TEXT NOT NULL DEFAULT '',
    UniCode TEXT NOT NULL DEFAULT '',
    sijiaohaoma TEXT NOT NULL DEFAULT '',
    jibenjieshi TEXT NOT NULL DEFAULT '',
    hanyinghuyi TEXT NOT NULL DEFAULT '',
    xiangguanciyu TEXT NOT NULL DEFAULT '',
    English TEXT NOT NULL DEFAULT '',
    xiangxijieshi TEXT NOT NULL DEFAULT '',
    bishungif TEXT NOT NULL DEFAULT '',
    favorite INTEGER NOT NULL DEFAULT 0
);

-- Column order for every INSERT below:
-- (id, zi1, zi2, iszi1std, iszi2std, pinyin, pinyinqushengdiao, bushou, buwaibihua, zongbihua,
--  bishun, wubi86, cangjie, jiegou, UniCode, sijiaohaoma, jibenjieshi, hanyinghuyi,
--  xiangguanciyu, English, xiangxijieshi, bishungif, favorite)

INSERT INTO hanzi VALUES (1, '啊', '啊', '1', '1',
 'ā，á，ǎ，à，a', 'a，a，a，a，a', '口', 7, 10,
 '2515212512', 'KBSK', 'RNLR', '左右结构', 'CJK 统一汉字 U+554A', '61020',
 '◎ 啊 ā
叹词，表示惊异或赞叹：~，这花真美！

◎ 啊 á
叹词，表示追问：~？你说什么？

◎ 啊 ǎ
叹词，表示惊疑：~？这是怎么回事？

◎ 啊 à
叹词。1. 表示应诺（音较短）：~，好吧。2. 表示明白过来（音较长）：~，原来是你。

◎ 啊 a
助词，用在句末，表示赞叹、催促、嘱咐等语气：多好看~！快来~！',
 '啊 ā
〈叹〉ah; oh: ~，真美！ Oh, how beautiful!
啊 a
〈助〉used at the end of a sentence for exclamation or urging: 快来~！ Come quickly!',
 '',
 'ah; oh (interjection); sentence-final particle', '', '', 0);

INSERT INTO hanzi VALUES (2, '阿', '阿', '1', '1',
 'ā，ē', 'a，e', '阝', 5, 7,
 '5212512', 'BSKG', 'NLMNR', '左右结构', 'CJK 统一汉字 U+963F', '71220',
 '◎ 阿 ā
1. 词头，用在排行、小名或姓的前面，有亲昵的意味：~大。~宝。~王。
2. 词头，用在某些亲属名称的前面：~婆。~爸。

◎ 阿 ē
1. 迎合，偏袒：~附。~其所好。
2. 大的丘陵。
3. 弯曲的地方：山~。',
 '',
 '阿姨 阿爸 阿婆 阿谀 阿附',
 'prefix before names or kinship terms; to flatter; to pander to', '', '', 0);

INSERT INTO hanzi VALUES (3, '八', '八', '1', '1',
 'bā', 'ba', '八', 0, 2,
 '34', 'WTY', 'HO', '单一结构', 'CJK 统一汉字 U+516B', '80000',
 '◎ 八 bā
数目，七加一所得的数。',
 '',
 '八月 八方 四面八方 七上八下',
 'eight', '', '', 0);

INSERT INTO hanzi VALUES (4, '丁', '丁', '1', '1',
 'dīng，zhēng', 'ding，zheng', '一', 1, 2,
 '12', 'SGH', 'MN', '单一结构', 'CJK 统一汉字 U+4E01', '10200',
 '◎ 丁 dīng
1. 天干的第四位，常用作顺序的第四。
2. 成年男子：壮~。
3. 人口：人~。
4. 蔬菜、肉类等切成的小块：肉~。
5. 姓。

◎ 丁 zhēng
〔丁丁〕象声词，形容伐木、下棋、弹琴等的声音。',
 '',
 '人丁 壮丁 园丁 肉丁',
 'the fourth of the ten Heavenly Stems; adult man; small cube of meat or vegetable', '', '', 0);

INSERT INTO hanzi VALUES (5, '二', '二', '1', '1',
 'èr', 'er', '二', 0, 2,
 '11', 'FGG', 'MM', '单一结构', 'CJK 统一汉字 U+4E8C', '10100',
 '◎ 二 èr
1. 数目，一加一所得的数。
2. 两样，不专一：不~价。~心。',
 '二 èr
〈数〉two: ~十 twenty
〈形〉different: 不~价 one price for all',
 '二月 第二 独一无二 不二价',
 'two; second; different', '', '', 0);

INSERT INTO hanzi VALUES (6, '丨', '丨', '1', '1',
 'gǔn', 'gun', '丨', 0, 1,
 '2', 'HHLL', 'L', '单一结构', 'CJK 统一汉字 U+4E28', '20000',
 '◎ 丨 gǔn
古代字书中表示上下贯通的竖画。今多用作汉字笔画“竖”的名称。',
 '',
 '',
 'vertical stroke', '', '', 0);

INSERT INTO hanzi VALUES (7, '国', '國', '1', '0',
 'guó', 'guo', '囗', 5, 8,
 '25112141', 'LGYI', 'WMGI', '全包围结构', 'CJK 统一汉字 U+56FD', '60153',
 '◎ 国 guó
1. 国家：祖~。~内。外~。
2. 代表或象征国家的：~旗。~歌。
3. 指本国的：~产。~货。
4. 姓。',
 '国 guó
〈名〉country; state; nation: 外~ foreign country
〈形〉national: ~旗 national flag',
 '国家 中国 祖国 国旗 外国 国际',
 'country; nation; state; national', '', '', 0);

INSERT INTO hanzi VALUES (8, '國', '国', '0', '1',
 'guó', 'guo', '囗', 8, 11,
 '25125115341', 'LAKG', 'WIRM', '全包围结构', 'CJK 统一汉字 U+570B', '60153',
 '◎ 國 guó
“国”的繁体字。',
 '',
 '',
 'country; nation', '', '', 0);

INSERT INTO hanzi VALUES (9, '好', '好', '1', '1',
 'hǎo，hào', 'hao，hao', '女', 3, 6,
 '531521', 'VBG', 'VND', '左右结构', 'CJK 统一汉字 U+597D', '47447',
 '◎ 好 hǎo
1. 优点多的，使人满意的，跟“坏”相对：~人。~事。~天气。
2. 友爱，和睦：友~。~朋友。
3. 身体健康，疾病消失：他身体很~。病~了。
4. 容易：这事~办。
5. 用在动词后，表示完成或达到完善：饭做~了。
6. 表示赞成、应允等语气：~，就这么办。
7. 副词，很，甚：~冷。~快。

◎ 好 hào
1. 喜爱，跟“恶（wù）”相对：爱~。~学。
2. 常常容易（发生某种事情）：~哭。~晕船。',
 '好 hǎo
〈形〉good; fine; nice: ~人 a good person
〈副〉very; quite: ~冷 very cold
好 hào
〈动〉like; be fond of: ~学 be fond of learning',
 '好人 好事 好看 好处 友好 美好 良好 爱好 好奇 好客',
 'good; fine; nice; well; friendly; very; to like; to be fond of',
 '● 好
hǎo
〈形〉
(1) 会意。从女，从子。本义：女子容貌美
(2) 同本义 [beautiful; good-looking]
(3) 优点多的，使人满意的，与“坏”相对 [good; fine; nice]
如：~人；~事；~天气
(4) 友爱，和睦 [friendly; kind]
如：友~；~朋友
(5) 健康，痊愈 [well; in good health]
如：病~了
〈副〉
(1) 很，甚 [very; quite]
如：~冷；~大的风
● 好
hào
〈动〉
(1) 喜爱，爱好 [like; love; be fond of]
如：~学；~客
(2) 常常容易发生 [be liable to]
如：~哭；~晕船',
 '597D', 0);

INSERT INTO hanzi VALUES (10, '九', '九', '1', '1',
 'jiǔ', 'jiu', '丿', 1, 2,
 '35', 'VTN', 'KN', '单一结构', 'CJK 统一汉字 U+4E5D', '40017',
 '◎ 九 jiǔ
1. 数目，八加一所得的数。
2. 表示多数或多次：~霄。~死一生。
3. 从冬至起每九天为一个“九”，共九个“九”：数~。三~天。',
 '',
 '九月 九州 九死一生 数九',
 'nine; many; numerous', '', '', 0);

INSERT INTO hanzi VALUES (11, '七', '七', '1', '1',
 'qī', 'qi', '一', 1, 2,
 '15', 'AGN', 'JU', '单一结构', 'CJK 统一汉字 U+4E03', '40710',
 '◎ 七 qī
1. 数目，六加一所得的数。
2. 旧俗人死后每隔七天祭奠一次，共七次，叫“做七”。',
 '',
 '七月 七夕 七嘴八舌 乱七八糟',
 'seven', '', '', 0);

INSERT INTO hanzi VALUES (12, '人', '人', '1', '1',
 'rén', 'ren', '人', 0, 2,
 '34', 'WWWW', 'O', '单一结构', 'CJK 统一汉字 U+4EBA', '80000',
 '◎ 人 rén
1. 能制造并使用工具进行劳动的高等动物。
2. 别人，他人：助~为乐。
3. 人的品质、性情：这个~很好。
4. 每人，一般人：~手一册。',
 '人 rén
〈名〉human being; person; people: 工~ worker; 大~ adult',
 '人民 人口 人生 别人 大人 工人',
 'human being; person; people; others', '', '', 0);

INSERT INTO hanzi VALUES (13, '十', '十', '1', '1',
 'shí', 'shi', '十', 0, 2,
 '12', 'FGH', 'J', '单一结构', 'CJK 统一汉字 U+5341', '40000',
 '◎ 十 shí
1. 数目，九加一所得的数。
2. 表示达到顶点：~足。~分。~全~美。',
 '',
 '十分 十足 十全十美 十字路口',
 'ten; complete; perfect', '', '', 0);

INSERT INTO hanzi VALUES (14, '一', '一', '1', '1',
 'yī', 'yi', '一', 0, 1,
 '1', 'GGLL', 'M', '单一结构', 'CJK 统一汉字 U+4E00', '10000',
 '◎ 一 yī
1. 数目，最小的正整数。
2. 同一：~样。~路。
3. 全，满：~生。~屋子人。
4. 专一：~心~意。
5. 用在重叠的动词中间，表示动作短暂：看~看。',
 '一 yī
〈数〉one: ~个人 one person
〈形〉same; whole: ~样 the same; ~生 all one''s life',
 '一样 一起 一切 统一 唯一 一心一意',
 'one; single; same; whole; once', '', '', 0);

INSERT INTO hanzi VALUES (15, '乙', '乙', '1', '1',
 'yǐ', 'yi', '乙', 0, 1,
 '5', 'NNLL', 'NU', '单一结构', 'CJK 统一汉字 U+4E59', '17710',
 '◎ 乙 yǐ
1. 天干的第二位，常用作顺序的第二：~等。~方。
2. 姓。',
 '',
 '甲乙 乙等 乙方',
 'the second of the ten Heavenly Stems; second', '', '', 0);

INSERT INTO hanzi VALUES (16, '中', '中', '1', '1',
 'zhōng，zhòng', 'zhong，zhong', '丨', 3, 4,
 '2512', 'KHK', 'L', '单一结构', 'CJK 统一汉字 U+4E2D', '50006',
 '◎ 中 zhōng
1. 和四方、上下或两端距离相等的位置：~心。~央。
2. 在一定范围内，里面：家~。水~。
3. 性质、等级在两端之间的：~等。~学。
4. 用在动词后，表示动作正在进行：在研究~。
5. 指中国：~文。

◎ 中 zhòng
1. 正对上，恰好合上：~的。猜~了。
2. 受到，遭受：~毒。~暑。',
 '中 zhōng
〈名〉centre; middle: 居~ in the middle
中 zhòng
〈动〉hit; be hit by: 打~ hit the target; ~暑 suffer from heatstroke',
 '中国 中心 中间 中文 中午 命中',
 'middle; centre; in; among; China; to hit (a target)', '', '4E2D', 0);

COMMIT;
